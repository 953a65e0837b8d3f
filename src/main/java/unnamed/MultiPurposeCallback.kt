package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.util.Log
import android.widget.TextView

import androidx.arch.core.util.Function
import androidx.compose.foundation.gestures.snapping.SnapPositionInLayout
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.absRcpResponse
import androidx.compose.ui.graphics.colorspace.absResponse
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec

import coil.EventListener
import coil.request.ImageRequest

import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.rentalia.utils.AccountVerificationLogEvents

import java.nio.charset.Charset

import me.saket.bettermovementmethod.BetterLinkMovementMethod

import okhttp3.logging.HttpLoggingInterceptor

import zendesk.android.FailureCallback
import zendesk.android.SuccessCallback
import zendesk.logger.Logger

// The variant picks which of the implemented callbacks' behaviours this instance performs.
class MultiPurposeCallback(private val variant: Int) : HttpLoggingInterceptor.Logger,
    SnapPositionInLayout, DoubleFunction, Interpolator,
    Function<Any?, Any?>, EventListener.Factory,
    ShapeAppearanceModel.CornerSizeUnaryOperator,
    TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor<Any?>,
    OnFailureListener, Transformer<Any?, Any?>, Continuation<Any?, Any?>,
    BetterLinkMovementMethod.OnLinkClickListener, SuccessCallback<Any?>, FailureCallback {
    /**
     * Only absolute corner sizes are wrapped in a clamped size. Relative and other sizes pass
     * through unchanged.
     */
    override fun apply(cornerSize: CornerSize): CornerSize =
        if (cornerSize is AbsoluteCornerSize) ClampedCornerSize.createFromCornerSize(cornerSize) else cornerSize

    /**
     * Variant 22 and the else branch cast without a null check, so a null or wrong-typed input
     * throws. Variants 12 and 13 accept null.
     */
    override fun apply(input: Any?): Any? = when (variant) {
        22 -> (input as CrashlyticsReport).let {
            DataTransportCrashlyticsReportSender.TRANSFORM.reportToJson(it)
                .toByteArray(Charset.forName("UTF-8"))
        }

        // A null list yields null. Otherwise the result is presized to the input length and keeps
        // its order.
        12 -> (input as List<WorkSpec.WorkInfoPojo>?)?.let { ArrayList<WorkInfo>(it.size).apply { it.mapTo(this) { it.toWorkInfo() } } }
        // A null Long becomes 0.
        13 -> (input as Long?) ?: 0L
        else -> (input as MessagingClientEventExtension).let { it.toByteArray() }
    }

    /**
     * A null Editable counts as length 0.
     */
    override fun countLength(text: Editable?): Int = text?.length ?: 0

    override fun create(request: ImageRequest): EventListener = EventListener.NONE

    /**
     * Every branch returns an empty string rather than null when the value can't be read.
     */
    override fun extract(input: Any?): String = when (variant) {
        17 -> (input as android.content.Context).let {
            it.applicationInfo?.targetSdkVersion?.toString() ?: ""
        }

        18 -> (input as android.content.Context).let {
            // ApplicationInfo.minSdkVersion exists only from API 24 (N), so older devices report
            // an empty string.
            if (it.applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) it.applicationInfo.minSdkVersion.toString() else ""
        }

        19 -> (input as android.content.Context).let {
            val sdkInt = Build.VERSION.SDK_INT
            // Features are checked in order, so a device reporting both television and watch is
            // "tv". Embedded is only queried from API 26 (O).
            when {
                it.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                it.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                it.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                sdkInt >= Build.VERSION_CODES.O && it.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                else -> ""
            }
        }

        else -> (input as Context).let {
            // A null installer name gives an empty string.
            it.packageManager.getInstallerPackageName(it.packageName)?.let { installer ->
                FirebaseCommonRegistrar.safeValue(
                    installer
                )
            } ?: ""
        }
    }

    /**
     * Variants 5 to 10 use named easing curves. Any other variant falls back to the custom spline,
     * so an unexpected variant still returns a value.
     */
    override fun getInterpolation(p0: Float): Float {
        return when (variant) {
            5 -> Easing.getInterpolator("standard").get(p0.toDouble()).toFloat()
            6 -> Easing.getInterpolator("accelerate").get(p0.toDouble()).toFloat()
            7 -> Easing.getInterpolator("decelerate").get(p0.toDouble()).toFloat()
            8 -> Easing.getInterpolator("linear").get(p0.toDouble()).toFloat()
            9 -> Easing.getInterpolator("anticipate").get(p0.toDouble()).toFloat()
            10 -> Easing.getInterpolator("overshoot").get(p0.toDouble()).toFloat()
            else -> Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)").get(p0.toDouble()).toFloat()
        }
    }

    /**
     * Variants 2 and 3 share the same parameters: 3 applies the response and 2 its reciprocal. Any
     * other variant returns the input unchanged.
     */
    override fun invoke(value: Double): Double = when (variant) {
        2 -> absRcpResponse(
            value,
            0.9478672985781991,
            0.05213270142180095,
            0.07739938080495357,
            0.04045,
            2.4
        )

        3 -> absResponse(
            value,
            0.9478672985781991,
            0.05213270142180095,
            0.07739938080495357,
            0.04045,
            2.4
        )

        else -> value
    }

    /**
     * Both branches log identically under the same tag.
     */
    override fun log(message: String) = when (variant) {
        0 -> Logger.i("HttpLoggingInterceptor", message)
        else -> Logger.i("HttpLoggingInterceptor", message)
    }

    /**
     * Both branches log the link and return false, leaving the click to the default link handling.
     */
    override fun onClick(view: TextView?, url: String): Boolean = when (variant) {
        26 -> false.apply { AccountVerificationLogEvents.logVerificationEvents(Uri.parse(url)) }
        else -> false.apply { AccountVerificationLogEvents.logVerificationEvents(Uri.parse(url)) }
    }

    /**
     * This overload receives Throwable, from FailureCallback. The Exception overload below serves
     * OnFailureListener.
     */
    override fun onFailure(exception: Throwable) {
        Log.e("IntegrationApplication", "Messaging failed to initialize", exception)
    }

    override fun onSuccess(result: Any?) {
        Log.i("IntegrationApplication", "Initialization successful")
    }

    /**
     * Centres the child in the padded space. For example, layout 1000, paddings 100 and 100, child
     * 200: 800 / 2 - 100 = 300. Integer division rounds down. Other variants return 0.
     */
    override fun position(
        layoutSize: Int,
        childSize: Int,
        beforePadding: Int,
        afterPadding: Int,
        itemIndex: Int
    ): Int = when (variant) {
        0 -> (layoutSize - beforePadding - afterPadding) / 2 - (childSize / 2)
        else -> 0
    }

    override fun onFailure(exception: Exception) {
        com.google.firebase.crashlytics.internal.Logger.getLogger().e("Error fetching settings.", exception)
    }

    /**
     * The task result is ignored. Variant 23 yields 403 and every other variant yields -1.
     */
    override fun then(task: Task<Any?>): Any? = when (variant) {
        23 -> 403
        else -> -1
    }
}
