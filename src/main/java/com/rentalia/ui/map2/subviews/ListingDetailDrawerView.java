/*
 * Drives a side drawer for listing details by sliding its container along X: translation 0 is open
 * and the container's width is closed. show can queue an action that runs when the opening
 * animation ends, or at once without animation. An animated hide removes the detail fragments
 * tagged prDetails and listingDetails when it ends. The shown flag is saved as "lds", restored in
 * the constructor, and each change of it calls the subclass's adjustMapView.
 */
package com.rentalia.ui.map2.subviews;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rentalia.R;
import com.rentalia.ui.SimpleAnimatorListener;
import com.rentalia.ui.SuperActivity;

public abstract class ListingDetailDrawerView {

    public ObjectAnimator 	animator;
    public ViewGroup 		container;
    public FragmentManager fragmentManager;
    public boolean 		shown;
    
    /**
     * Action for the end of the current show animation; cleared once run, and when a new show or
     * hide starts.
     */
    public Runnable 		pendingAction;
    
    public SimpleAnimatorListener showListener = new SimpleAnimatorListener() {
    	
        @Override
        public void onAnimationEnd( Animator animation ) {
        	
            super.onAnimationEnd( animation );
            
            if ( pendingAction!=null ) {
            	
                pendingAction.run();
                pendingAction = null;
                
            }
            
        }
        
    };
    
    public SimpleAnimatorListener hideListener = new SimpleAnimatorListener() {
    	
        @Override
        public void onAnimationEnd( Animator animation ) {
        	
            super.onAnimationEnd( animation );

            //clear fragments here
            Fragment prDetails = fragmentManager.findFragmentByTag( "prDetails" );
            
            if ( prDetails != null ) {
                fragmentManager.beginTransaction().remove( prDetails ).commit();
            }
            
            Fragment listingDetails = fragmentManager.findFragmentByTag( "listingDetails" );
            
            if ( listingDetails != null ) {
                fragmentManager.beginTransaction().remove( listingDetails ).commit();
            }
            
        }
        
    };

    public ListingDetailDrawerView( SuperActivity activity, Bundle savedInstanceState ) {
    	
        fragmentManager = activity.getSupportFragmentManager();
        container = (ViewGroup) activity.findViewById( R.id.listing_details_layout );
        
        if ( savedInstanceState != null ) {
            shown = savedInstanceState.getBoolean( "lds" );
        }
        
    }

    public void hide( boolean animated ) {
    	
    	// Cleared before cancel, because Android delivers onAnimationEnd on cancel and a cancelled
    	// show animation would otherwise run the queued action.
    	pendingAction = null;
    	
        if ( animator != null ) {
        	
            animator.cancel();
            animator = null;
            
        }

        float destX = container.getWidth();
        
        if ( animated ) {
        	
            animator = ObjectAnimator.ofFloat( container, View.TRANSLATION_X, container.getTranslationX(), destX );
            animator.setDuration( 300 );
            animator.addListener( hideListener );
            
            animator.start();
            
        } else {
        	
            container.setTranslationX( destX );
            
        }
        
        // adjustMapView runs only when the state actually changes, not on repeated hides.
        if ( shown ) {
        	
            shown = false;
            adjustMapView();
            
        }
        
    }

    /**
     * Called after shown changes in either direction, from show or hide.
     */
    public abstract void adjustMapView();

    /**
     * Not dependent on state
     * @return whether there is an ViewGroup container for the drawer in the activity
     */
    public boolean isPresent() {
        return container != null;
    }

    /**
     * @return whether currently showing
     */
    public boolean isShown() {
        return shown;
    }

    /**
     * store info to restore the state including whether the this "drawer" is showing
     * @param outState
     */
    public void onSaveInstanceState( Bundle outState ) {
        outState.putBoolean( "lds", shown );
    }

    public void show(boolean animated, final Runnable action)
    {
        // Must come before cancel, since a cancelled show animation still reaches showListener's
        // onAnimationEnd; cancelling a hide animation likewise still runs hideListener and removes
        // the detail fragments.
        pendingAction = null; //cancel previous pending action
        if ( animator!=null ) {
            animator.cancel();
            animator = null;
        }

        if ( animated ) {
            animator = ObjectAnimator.ofFloat( container, View.TRANSLATION_X, container.getTranslationX(), 0 );
            animator.setDuration( 300 );
            animator.addListener( showListener );
            // Queued after the listener is attached, so the action runs only when this animation
            // ends.
            pendingAction = action;
            animator.start();
            
        } else {
        	
            container.setTranslationX( 0 );
            if ( action!=null ) {
            	action.run();
            }
            
        }
        if ( !shown ) {
            shown = true;
            adjustMapView();
        }
    }

}
