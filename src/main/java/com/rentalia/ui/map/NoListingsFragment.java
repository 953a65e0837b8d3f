/*
 * Shows a dialog when a search returns nothing, with header and body text chosen by the "prompt"
 * argument set in newInstance. The body is an HTML string whose links are turned into
 * ClickableSpans. A tap on one goes to handleUrl, which maps two known URLs onto the hosting
 * activity's NoListingsFragmentListener callbacks and then dismisses the dialog.
 */
package com.rentalia.ui.map;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rentalia.R;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.ui.SuperDialogFragment;

@ToolbarMixin(TitleId = R.string.no_results)
public class NoListingsFragment extends SuperDialogFragment {
    /**
     * Values for the "prompt" argument; any value other than PROMPT_NO_MLS gets the default
     * no-listings text.
     */
    public static final int PROMPT_NO_LISTINGS = 0;
    public static final int PROMPT_NO_MLS = 1;

    public static final String TAG = "NoListingsFragment";
    private TextView headerView;
    private TextView messageView;

    public static final NoListingsFragment newInstance(int prompt) {
        NoListingsFragment f = new NoListingsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("prompt", prompt);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Parses the HTML string into a spannable and all its links into clickable areas for the text view
     */
    protected void addHtmlAndLinks(TextView htmlTextView, String htmlString) {
        Spanned span = Html.fromHtml(htmlString);
        SpannableStringBuilder spBuilder = new SpannableStringBuilder(span);

        // Collects every URLSpan over the whole text so each link gets its own clickable
        // replacement.
        URLSpan[] urls = spBuilder.getSpans(0, span.length(), URLSpan.class);

        for (URLSpan span1 : urls) {
            makeLinkClickable(spBuilder, span1);
        }
        htmlTextView.setText(spBuilder);
        // LinkMovementMethod is needed for ClickableSpans to receive taps in a TextView.
        htmlTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The clickable span takes the same start, end and flags as the link. Removing the URLSpan
     * keeps the default open-URL action from also running.
     */
    private void makeLinkClickable(SpannableStringBuilder spBuilder, final URLSpan span) {
        final URLSpan finalSpan = span;
        int start = spBuilder.getSpanStart(span);
        int end = spBuilder.getSpanEnd(span);
        int flags = spBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                handleUrl(finalSpan.getURL());
            }
        };
        spBuilder.setSpan(clickable, start, end, flags);
        spBuilder.removeSpan(span);
    }

    private void handleUrl(String url) {
        // If the activity does not implement the listener, no callback runs, but the dialog is
        // still dismissed.
        if (getActivity() instanceof NoListingsFragmentListener) {
            NoListingsFragmentListener listener = (NoListingsFragmentListener) getActivity();
            // Only these two exact URLs trigger callbacks; any other link just closes the dialog.
            if ("xome://goback".equals(url)) {
                listener.showLocationSuggestionUI();
            } else if ("xome://save".equals(url)) {
                listener.saveSearch();
            }
        }
        // Allowing state loss lets the dismiss go ahead even after the activity has saved its
        // state.
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_listings, container, false);

        headerView = (TextView) view.findViewById(R.id.tvHeader);
        messageView = (TextView) view.findViewById(R.id.tvMessage);

        Bundle args = getArguments();
        // Assumes the arguments bundle from newInstance; a missing key counts as
        // PROMPT_NO_LISTINGS.
        if (args.getInt("prompt", PROMPT_NO_LISTINGS) == PROMPT_NO_MLS) {
            headerView.setText(R.string.no_listings_no_mls_header);

            addHtmlAndLinks(messageView, getString(R.string.no_listings_no_mls_body));
        } else {
            headerView.setText(R.string.no_listings_header);

            addHtmlAndLinks(messageView, getString(R.string.no_listings_body));
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public interface NoListingsFragmentListener {
        public void showLocationSuggestionUI();

        public void saveSearch();
    }
}
