package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.widget.ImageViewCompat
import androidx.room.QueryInterceptorDatabase
import androidx.work.Configuration
import androidx.work.Logger
import androidx.work.WorkRequest
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.futures.SettableFuture

import com.google.common.util.concurrent.ListenableFuture
import com.lansano.otpublishers.headless.Internal.Helper.a0
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionOffersListFragment
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonPlacement
import com.skydoves.balloon.R
import com.skydoves.balloon.extensions.circularRevealed
import com.skydoves.balloon.extensions.visible
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.ixmemex.xomeservices.models.red.ListingList

import java.util.concurrent.ExecutionException

import org.json.JSONObject

/**
 * Runs one of several tasks, selected by [requestCode], on the given parameters.
 */
class TaskRunnable(
        val param1: Any?, val param2: Any?, val requestCode: Int,
        val param3: Any?
) : Runnable {

    /**
     * Each requestCode expects fixed runtime types in param1 to param3. A mismatch throws
     * ClassCastException at the cast. Codes other than 0 to 6 take the last branch, which code 6
     * posts as 7.
     */
    override fun run() {
        when (requestCode) {
            0 -> {
                val database = param1 as QueryInterceptorDatabase
                val query = param2 as String
                // The array is turned into a List because the callback takes the same List form as
                // code 1.
                val bindArgs = param3 as Array<Any?>
                database.c.onQuery(query, bindArgs.toList())
            }

            1 -> {
                val database = param1 as QueryInterceptorDatabase
                val sql = param2 as String
                val inputArguments = param3 as List<Any?>
                database.c.onQuery(sql, inputArguments)
            }

            2 -> {
                val processor = param1 as Processor
                val future = param2 as ListenableFuture<Boolean>
                val wrapper = param3 as WorkerWrapper
                // Starts as true so that an interrupted or failed future still reports that a
                // reschedule is needed.
                var needsReschedule = true
                try {
                    needsReschedule = future.get()
                } catch (e: InterruptedException) {
                    // the result is unavailable, so the work is rescheduled
                } catch (e: ExecutionException) {
                    // the result is unavailable, so the work is rescheduled
                }
                // Everything runs under processor.k, so the check and the listener calls cannot
                // interleave with other holders of that lock.
                synchronized(processor.k) {
                    val workGenerationalId = wrapper.workGenerationalId
                    val workSpecId = workGenerationalId.workSpecId
                    // Uses reference identity (===). processor.a runs only when processor.b
                    // returns this very wrapper instance.
                    if (processor.b(workSpecId) === wrapper) {
                        processor.a(workSpecId)
                    }
                    Logger.get()
                            .debug(Processor.l,
                                    processor.javaClass.simpleName + " " + workSpecId + " executed; reschedule = " + needsReschedule)
                    // Every listener gets the same generational id and flag, and is called while
                    // the lock is held.
                    for (listener in processor.j) {
                        listener.onExecuted(workGenerationalId, needsReschedule)
                    }
                }
            }

            3 -> {
                val differFuture = param1 as SettableFuture<Any?>
                val workManagerImpl = param2 as WorkManagerImpl
                val workRequest = param3 as WorkRequest
                // A cancelled future is left untouched and never completed here.
                if (!differFuture.isCancelled) {
                    try {
                        val processor: Processor = workManagerImpl.processor
                        val workDatabase: WorkDatabase = workManagerImpl.workDatabase
                        val configuration: Configuration = workManagerImpl.configuration
                        val schedulers: List<Scheduler> = workManagerImpl.schedulers
                        val updates = WorkerUpdater.a(
                                processor,
                                workDatabase,
                                configuration,
                                schedulers,
                                workRequest.workSpec,
                                workRequest.tags
                        )
                        differFuture.set(updates)
                    } catch (throwable: Throwable) {
                        differFuture.setException(throwable)
                    }
                }
            }

            4 -> {
                // A null param1 throws NullPointerException at the !! below.
                val map = param1 as a0?
                map!!.a(param2 as Context, param3 as JSONObject)
            }

            5 -> {
                val responseObtained: ListingList = param1 as ListingList
                val requestssss: PreAuctionOffersListFragment = param2 as PreAuctionOffersListFragment
                val dis: List<Int> = param3 as List<Int>
                // Listings are copied into a fresh ListingList, so the fragment never receives
                // responseObtained itself.
                val list = ListingList()
                for (listing in responseObtained) {
                    list.add(listing)
                }
                requestssss.addListings(dis, list, null)
            }

            6 -> {
                val balloon = param1 as Balloon
                val anchor = param2 as View
                val placement = param3 as BalloonPlacement
                // Nothing is shown unless balloon.d(anchor) returns true.
                if (balloon.d(anchor)) {
                    val builder = balloon.b
                    val preferenceName = builder.preferenceName
                    if (preferenceName != null) {
                        // Once the show limit for this preference is reached, the callback runs
                        // and the method returns before the count is incremented.
                        if (!balloon.l.value.shouldShowUp(preferenceName, builder.showTimes)) {
                            builder.runIfReachedShowCounts?.invoke()
                            return
                        }
                        // The count is raised before the balloon is shown, so a later failure
                        // still uses up one showing.
                        balloon.l.value.putIncrementedCounts(preferenceName)
                    }
                    balloon.h = true
                    balloon.g = placement.align
                    val autoDismissDuration = builder.autoDismissDuration
                    // A value of -1 means the balloon is never dismissed automatically.
                    if (autoDismissDuration != -1L) {
                        balloon.dismissWithDelay(autoDismissDuration)
                    }
                    val hasCustomLayout = builder.layoutRes != null || builder.layout != null
                    val binding = balloon.c
                    if (hasCustomLayout) {
                        balloon.m(binding.balloonCard)
                    } else {
                        balloon.k(binding.balloonText, binding.balloonCard)
                    }
                    // Passing 0, 0 means UNSPECIFIED for both axes. The measure must come first,
                    // because the measured size is read on the next lines.
                    binding.root.measure(0, 0)
                    val bodyWindow = balloon.e
                    bodyWindow.width = balloon.getMeasuredWidth()
                    bodyWindow.height = balloon.getMeasuredHeight()
                    binding.balloonText.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    val balloonArrow = binding.balloonArrow
                    balloonArrow.layoutParams = FrameLayout.LayoutParams(builder.arrowSize, builder.arrowSize)
                    balloonArrow.alpha = builder.alpha
                    val arrowDrawable = builder.arrowDrawable
                    if (arrowDrawable != null) {
                        balloonArrow.setImageDrawable(arrowDrawable)
                    }
                    balloonArrow.setPadding(
                            builder.arrowLeftPadding, builder.arrowTopPadding,
                            builder.arrowRightPadding, builder.arrowBottomPadding
                    )
                    // Int.MIN_VALUE marks an unset arrow color, so the arrow takes the background
                    // color instead.
                    if (builder.arrowColor != Int.MIN_VALUE) {
                        ImageViewCompat.setImageTintList(balloonArrow, ColorStateList.valueOf(builder.arrowColor))
                    } else {
                        ImageViewCompat.setImageTintList(balloonArrow, ColorStateList.valueOf(builder.backgroundColor))
                    }
                    balloonArrow.outlineProvider = ViewOutlineProvider.BOUNDS
                    // Posted so the arrow check (code 7) runs after the card has been laid out and
                    // placed on screen.
                    binding.balloonCard.post(TaskRunnable(balloon, anchor, 7, balloonArrow))
                    balloon.j()
                    val balloonOverlayAnimationStyle = builder.balloonOverlayAnimationStyle
                    val overlayWindow = balloon.f_2
                    if (balloonOverlayAnimationStyle == Int.MIN_VALUE) {
                        when (builder.balloonOverlayAnimation) {
                            BalloonOverlayAnimation.FADE -> overlayWindow.animationStyle = R.style.Balloon_Fade_Anim
                            else -> overlayWindow.animationStyle = R.style.Balloon_Normal_Anim
                        }
                    } else {
                        overlayWindow.animationStyle = builder.balloonAnimationStyle
                    }
                    val subAnchors = placement.subAnchors
                    if (builder.isVisibleOverlay) {
                        val overlayBinding = balloon.d
                        if (subAnchors.isEmpty()) {
                            overlayBinding.balloonOverlayView.anchorView = anchor
                        } else {
                            // With sub-anchors, the overlay covers all of them plus the main
                            // anchor.
                            overlayBinding.balloonOverlayView.anchorViewList = subAnchors + anchor
                        }
                        // The overlay window is shown before the balloon body, so the body appears
                        // above it.
                        overlayWindow.showAtLocation(anchor, builder.overlayGravity, 0, 0)
                    }
                    if (builder.passTouchEventToAnchor) {
                        balloon.setOnBalloonOverlayTouchListener(PassTouchToAnchorListener(anchor))
                    }
                    // Int.MIN_VALUE means no explicit style was set, so the style is picked from
                    // the BalloonAnimation enum.
                    if (builder.balloonAnimationStyle == Int.MIN_VALUE) {
                        when (builder.balloonAnimation) {
                            BalloonAnimation.ELASTIC -> bodyWindow.animationStyle = R.style.Balloon_Elastic_Anim
                            BalloonAnimation.CIRCULAR -> {
                                val contentView: View = bodyWindow.contentView
                                contentView.circularRevealed(builder.circularDuration)
                                bodyWindow.animationStyle = R.style.Balloon_Normal_Dispose_Anim
                            }
                            BalloonAnimation.FADE -> bodyWindow.animationStyle = R.style.Balloon_Fade_Anim
                            BalloonAnimation.OVERSHOOT -> bodyWindow.animationStyle = R.style.Balloon_Overshoot_Anim
                            BalloonAnimation.NONE -> bodyWindow.animationStyle = R.style.Balloon_None_Anim
                        }
                    } else {
                        bodyWindow.animationStyle = builder.balloonAnimationStyle
                    }
                    binding.balloon.post(BalloonRunnable(balloon, 0))
                    // The offsets come from the placement and position the body relative to the
                    // anchor.
                    val (xOffset, yOffset) = balloon.c(placement)
                    bodyWindow.showAsDropDown(anchor, xOffset, yOffset)
                }
            }

            else -> {
                val balloon = param1 as Balloon
                val anchor = param2 as View
                val arrow = param3 as ImageView
                balloon.onBalloonInitializedListener?.onBalloonInitialized(balloon.getContentView())
                val builder = balloon.b
                // Under ALIGN_FIXED the orientation is never changed here.
                if (builder.arrowOrientationRules != ArrowOrientationRules.ALIGN_FIXED) {
                    val anchorRect = Rect()
                    anchor.getGlobalVisibleRect(anchorRect)
                    val position = intArrayOf(0, 0)
                    // position holds the on-screen top-left of the balloon content. anchorRect is
                    // the anchor's visible rectangle on screen.
                    balloon.e.contentView.getLocationOnScreen(position)
                    // flip the arrow when the balloon ended up on the other side of the anchor
                    if (builder.arrowOrientation == ArrowOrientation.TOP && position[1] < anchorRect.bottom) {
                        builder.setArrowOrientation(ArrowOrientation.BOTTOM)
                    } else if (builder.arrowOrientation == ArrowOrientation.BOTTOM && position[1] > anchorRect.top) {
                        builder.setArrowOrientation(ArrowOrientation.TOP)
                    }
                    // Horizontal flips are checked separately, so one pass can change both axes.
                    if (builder.arrowOrientation == ArrowOrientation.START && position[0] < anchorRect.right) {
                        builder.setArrowOrientation(ArrowOrientation.END)
                    } else if (builder.arrowOrientation == ArrowOrientation.END && position[0] > anchorRect.left) {
                        builder.setArrowOrientation(ArrowOrientation.START)
                    }
                    balloon.j()
                }
                balloon.o(anchor)
                // Arrow visibility is applied last, after any change to the orientation.
                arrow.visible(builder.isVisibleArrow)
            }
        }
    }
}
