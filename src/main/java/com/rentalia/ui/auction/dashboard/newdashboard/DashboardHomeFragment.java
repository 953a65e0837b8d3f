/*
 * Shows a two-column grid of dashboard tiles whose badges come from a per-tile count array in
 * which negative counts act as status codes: -1 and -3 show a progress overlay, -2 an error icon,
 * 0 the inactive text, and positive values a number badge. Each onResume starts observing the
 * dashboard manager, resets every tile to loading and asks for a refresh. onObservableUpdated then
 * pushes the manager's counts into the adapter, and onPause stops observing. Tile taps go from the
 * view holder to this fragment, which marks error tiles as reloading and forwards the tap to the
 * host activity.
 */
package com.rentalia.ui.auction.dashboard.newdashboard;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.ui.SuperFragment;
import com.rentalia.utils.ResHelper;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.DashboardManager;

import java.util.Observable;

public class DashboardHomeFragment extends SuperFragment implements DashboardItemClickInterface {

  public View rootView;
  public RecyclerView recyclerView;
  public DashBoardHomeAdapter adapter;
  public DashboardManager dashboardManager;
  /**
   * One entry per tile, indexed by adapter position; the whole array is replaced by
   * createEmptyCounts and by the manager's array, so its length follows whichever array was
   * assigned last.
   */
  public int[] itemCounts = new int[10];

  public final void refreshDashboard() {
    dashboardManager.refreshList();
  }

  /**
   * Fills a fresh array of the current itemCounts length with -1, the loading marker; with the
   * initial ten slots this gives ten -1 values, so every tile binds with its progress overlay
   * until real counts arrive.
   */
  public final int[] createEmptyCounts() {
    int[] tempArray = new int[itemCounts.length];
    for (int i = 0; i < itemCounts.length; i++) {
      tempArray[i] = -1;
    }
    return tempArray;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    rootView = inflater.inflate(R.layout.fragment_xome_dashboard, container, false);
    recyclerView = (RecyclerView) rootView.findViewById(R.id.grid_view_recycler_view);


    String[] titles = getResources().getStringArray(R.array.array_dashboard_title_items);
    String[] subtitles = getResources().getStringArray(R.array.array_dashboard_detail_items);
    String[] inactiveSubtitles =
        getResources().getStringArray(R.array.array_dashboard_detail_items_inactive);

    // Starting every tile at -1 also makes the tiles untappable until the manager reports, because
    // the holder ignores clicks on -1.
    itemCounts = createEmptyCounts();

    recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.addItemDecoration(new SpacesItemDecoration(10));

    // onResume and onPause both use this reference, so it is set before the view is returned.
    dashboardManager = XomeServiceRegistry.getService(DashboardManager.class);

    adapter =
        new DashBoardHomeAdapter(this.getContext(), titles, subtitles, inactiveSubtitles,
            R.array.array_dashboard_image_items, itemCounts);

    adapter.setListener(this);

    recyclerView.setAdapter(adapter);

    return rootView;
  }

  @Override
  public void onItemClick(int position, int count) {

    // A tap on a tile in the error state (-2) turns it into -3, which binds as the progress
    // overlay instead of the error icon; the host is then passed itemCounts[position] after that
    // change, so it receives -3 rather than -2.
    if (count == -2) {
      itemCounts[position] = -3;
      adapter.setCountArray(itemCounts);
      adapter.notifyDataSetChanged();
    }

    // getActivity() is null once the fragment is detached. The host must take the tile taps.
    if (getActivity() != null) {
      ((DashboardItemClickInterface) getActivity()).onItemClick(position, itemCounts[position]);

    }
  }

  @Override
  public void onObservableUpdated(Observable observable, Object arg) {
    super.onObservableUpdated(observable, arg);
    // Only the dashboard manager's notifications update the tiles. Its array becomes both the
    // fragment's copy and the adapter's, so it must be at least as long as the titles or binding
    // will index past its end.
    if (observable == dashboardManager) {
      itemCounts = dashboardManager.getCount();
      adapter.setCountArray(dashboardManager.getCount());
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    stopObserving(dashboardManager);

  }

  @Override
  public void onResume() {
    // Observing starts before the refresh is requested so the notification it triggers reaches
    // onObservableUpdated, and the adapter is reset to all -1 first so stale counts from the
    // previous visit are not shown.
    safelyObserve(dashboardManager);
    adapter.setCountArray(createEmptyCounts());
    adapter.notifyDataSetChanged();
    refreshDashboard();
    super.onResume();
  }

  /**
   * Spaces a two-column grid: every tile gets space below and to its right, the first row also
   * gets space above, and the right column loses its right gap. With space 10, position 0 gets top
   * 10, right 10 and bottom 10, while position 3 gets top 0, right 0 and bottom 10; left is always
   * 0.
   */
  public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public SpacesItemDecoration(int space) {
      this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
        RecyclerView.State state) {
      outRect.bottom = space;
      outRect.right = space;
      outRect.left = 0;

      int pos = parent.getChildLayoutPosition(view);

      // Positions 0 and 1 form the first row only because the layout manager has two columns.
      if (pos == 0 || pos == 1) {
        outRect.top = space;
      } else {
        outRect.top = 0;
      }

      if (pos % 2 == 1) {
        outRect.right = 0;
      }


    }
  }

  /**
   * Binds one tile per title, choosing per position between the progress overlay and the title,
   * icon, badge and detail text from countArray; titles, details, inactiveDetails, images and
   * countArray are all indexed by adapter position and must cover every title.
   */
  public class DashBoardHomeAdapter
      extends RecyclerView.Adapter<DashBoardHomeAdapter.ViewHolder> {

    public final Context context;
    public final String[] titles;
    public final String[] details;
    public final String[] inactiveDetails;
    public final int[] images;
    public int[] countArray;
    public DashboardItemClickInterface listener;

    /**
     * Instantiates a new home adapter.
     *
     * @param context the context
     * @param titles the titles
     */
    public DashBoardHomeAdapter(Context context, String[] titles, String[] details,
        String[] inactiveDetails,
        @ArrayRes int imageArrayResId, int[] initalCounts) {
      this.context = context;
      this.titles = titles;
      this.details = details;
      this.inactiveDetails = inactiveDetails;
      this.images = ResHelper.drawArray(context, imageArrayResId);
      this.countArray = initalCounts;
    }

    public void setListener(DashboardItemClickInterface listener) {
      this.listener = listener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(context)
          .inflate(R.layout.item_dashboard_item, parent, false);

      ViewHolder holder = new ViewHolder(view);
      return holder;
    }

    @Override
    public int getItemCount() {
      return titles.length;
    }

    /**
     * Only swaps the reference, so callers follow it with notifyDataSetChanged to redraw the
     * tiles.
     */
    public void setCountArray(int[] initalCounts) {
      countArray = initalCounts;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
      // Even positions are the left column and odd positions the right, matching the decoration,
      // so each column gets its own background shape, and the overlay uses the same shape so that
      // it covers the card.
      if (position % 2 == 0) {
        holder.cardView.setBackground(
            ContextCompat.getDrawable(context, R.drawable.drawer_dashboard_item_background));
        holder.progressBar.setBackground(
            ContextCompat.getDrawable(context, R.drawable.drawer_dashboard_item_background));

      } else {
        holder.cardView.setBackground(
            ContextCompat.getDrawable(context, R.drawable.drawer_dashboard_item_background_right));
        holder.progressBar.setBackground(
            ContextCompat.getDrawable(context, R.drawable.drawer_dashboard_item_background_right));
      }

      // Both -1 (loading) and -3 (reloading after an error tap) only show the overlay and leave
      // the rest of the card as it was last bound.
      if (countArray[position] != -1 && countArray[position] != -3) {
        holder.progressBar.setVisibility(View.GONE);
        holder.title.setText(titles[position]);


        holder.image.setImageDrawable(
            AppCompatResources.getDrawable(context, images[position]));
        holder.image.setColorFilter(ContextCompat.getColor(context, R.color.white),
            PorterDuff.Mode.SRC_IN);
        // The badge starts hidden because holders are recycled and an earlier binding may have
        // shown it, and it gets its layout background back in case it last showed the error icon.
        holder.count.setVisibility(View.GONE);
        holder.count.setBackground(holder.countBackground);
        if (countArray[position] > 0) {
          holder.detail.setText(details[position]);
          holder.count.setVisibility(View.VISIBLE);
          holder.count.setText(String.valueOf(countArray[position]));
        } else if (countArray[position] == 0) {
          holder.count.setVisibility(View.GONE);
          holder.detail.setText(inactiveDetails[position]);
          // Positions 8 and 9 keep the white icon even with a zero count; only the other tiles
          // turn grey when they are inactive.
          if (position != 8 && position != 9) {
            holder.image.setColorFilter(ContextCompat.getColor(context, R.color.txt_grey),
                PorterDuff.Mode.SRC_IN);
          }
        } else if (countArray[position] == -2) {
          // In the error state the badge becomes an error icon with empty text, and the tile stays
          // tappable so onItemClick can mark it as reloading.
          holder.count.setVisibility(View.VISIBLE);
          holder.count.setBackgroundResource(R.drawable.exclamation_circle_icon);
          holder.count.setText("");
          holder.detail.setText(R.string.dashboard_home_error_text);
        }


      } else {
        holder.progressBar.setVisibility(View.VISIBLE);
      }
    }

    /**
     * The Class ViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

      /**
       * The card view.
       */
      public RelativeLayout cardView;

      /**
       * The title.
       */
      public TextView title;

      public TextView detail;

      /**
       * The image.
       */
      public ImageView image;

      /**
       * The count.
       */
      public TextView count;

      public FrameLayout progressBar;

      private final Drawable countBackground;


      public ViewHolder(View v) {
        super(v);
        cardView = (RelativeLayout) v.findViewById(R.id.dashboard_card_view);
        image = (ImageView) v.findViewById(R.id.dashboard_image);
        title = (TextView) v.findViewById(R.id.title_text);
        detail = (TextView) v.findViewById(R.id.detail_text);
        count = (TextView) v.findViewById(R.id.item_count);
        countBackground = count.getBackground();
        progressBar = (FrameLayout) v.findViewById(R.id.progress_bar);
        v.setOnClickListener(this);
      }

      @Override
      public void onClick(View v) {
        // getAdapterPosition is negative while the holder has no valid adapter position, such as
        // during removal, so such taps are dropped instead of indexing countArray with -1.
        if (getAdapterPosition() < 0) {
          return;
        } else if (countArray[getAdapterPosition()] != -1) {
          if (listener != null) {
            listener.onItemClick(getAdapterPosition(), countArray[getAdapterPosition()]);
          }
        }

      }
    }

  }


}
