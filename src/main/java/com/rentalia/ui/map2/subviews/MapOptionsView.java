/*
 * Controls the map options bar: it finds the bar in the activity, makes this class the click
 * handler for the saved, dashboard, events and more buttons, and fades the bar in and out by
 * alpha. An animated hide leaves the bar INVISIBLE when the fade ends or is cancelled, while an
 * immediate hide makes it GONE. setAlerts drives the alert-count badge inside the bar, and the
 * session fields hold the current and previous search session ids.
 */
package com.rentalia.ui.map2.subviews;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.rentalia.R;
import com.rentalia.ui.NavigationCallbacks;
import com.rentalia.ui.SimpleAnimatorListener;
import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.map.MapActivity2;
import com.rentalia.ui.map2.MapFragmentHandler2;
import com.ixmemex.xomeservices.managers.ListingSearchSession;

public class MapOptionsView implements View.OnClickListener {

    public static final String TAG = MapOptionsView.class.getSimpleName();
    public Animator 					animator;
    public ViewGroup 					container;
    public int 						alertsCount;
    public TextView 					alertsView;

	public View 						firstView;
	public View 						secondView;

    /**
     * Also runs on cancel, so a fade interrupted by show still sets INVISIBLE before show sets
     * VISIBLE again.
     */
    public SimpleAnimatorListener fadeListener = new SimpleAnimatorListener() {

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            container.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
            container.setVisibility(View.INVISIBLE);
        }
    };

    public MapFragmentHandler2 fragmentHandler;
    public View.OnClickListener clickListener;
    
    public SuperActivity activity;
    
    public int sessionId;
    public int previousSession;
    
	public MapOptionsView(SuperActivity activity, MapFragmentHandler2 fragmentHandler, View.OnClickListener clickListener) {

        this.fragmentHandler = fragmentHandler;
        this.activity = activity;
        this.clickListener = clickListener;
        // Starts at 2 until setPreviousSession changes it.
        previousSession = 2;

        container = (ViewGroup) activity.findViewById(R.id.map_options_bar);
        // Without the bar no views are looked up or wired, and isPresent reports false.
        if (container != null) {
            
        	alertsView = (TextView) container.findViewById( R.id.alerts_count );
            
            if ( firstView != null ) {
            	firstView.setOnClickListener( this );
            }
            
            if ( secondView != null ) {
            	secondView.setOnClickListener( this );
            }
            
            setClickListeners( R.id.map_options_bar_saved, R.id.map_options_bar_dashboard,
                    R.id.map_options_bar_events, R.id.map_options_bar_more );
            
        }
        
    }

    /**
     * Looks each id up in the whole activity and skips ids with no view.
     */
    public final void setClickListeners(@IdRes int... ids) {
        for (int id: ids) {
            View v = activity.findViewById(id);
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
    }

    public void hide( boolean animated ) {
        if ( animator != null ) {
            animator.cancel();
            animator = null;
        }
        
        if ( animated ) {
        	
        	// Fades from the current alpha; fadeListener hides the bar when the fade stops.
        	animator = ObjectAnimator.ofFloat(container, View.ALPHA, container.getAlpha(), 0);
        	animator.setDuration( 300 );
        	animator.addListener( fadeListener );
        	animator.start();
        	
        } else {
        	
        	container.setAlpha( 0 );
        	container.setVisibility(View.GONE);
        	
        }
        
    }

    /**
     * Not dependent on any view state
     */
    public boolean isPresent() {
        return container != null;
    }

    @Override
    public void onClick(View v) {
        new NavigationCallbacks((MapActivity2) container.getContext());
        new Bundle();
        v.getId();
    }

    public void setAlerts( int count ) {
    	
    	this.alertsCount = count;
    	
        // 0 hides the badge, 1 to 99 show the number, and larger counts such as 150 show the
        // max_alerts text instead; alertsView exists only when the bar was found.
        if ( count == 0 ) {
        	
            alertsView.setVisibility( View.GONE );
            
        } else {
        	
            alertsView.setVisibility( View.VISIBLE );
            alertsView.setText( count <= 99 ? String.valueOf( count ) : activity.getText( R.string.max_alerts ) );
            
        }
        
    }

    public void setPreviousSession( int sessionId ) {
    	this.previousSession = sessionId;
    }

    public void setSession(ListingSearchSession session) {
    	sessionId = session.getId();
    }

    public void show( boolean animated ) {
    	
        // Cancelling first fires fadeListener, which sets INVISIBLE, so the VISIBLE below must
        // come after it.
        if ( animator != null ) {
        	
            animator.cancel();
            animator = null;
            
        }
        
        container.setVisibility( View.VISIBLE );
        if ( animated ) {
        	
        	// Starts from the current alpha, so an interrupted hide turns back without a jump.
        	animator = ObjectAnimator.ofFloat( container, View.ALPHA, container.getAlpha(), 1 );
        	animator.setDuration( 300 );
        	animator.start();
        
        } else {
        	
            container.setAlpha( 1 );
            
        }

    }

    public void showListButton() {
    }

    public void showMapButton() {
    }

}
