/*
 * Immutable holder of banner texts, visibility flags, color strings and two UI property objects,
 * grouped into one value so they can be passed and compared as a unit.
 */
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.r
import com.lansano.otpublishers.headless.UI.UIProperty.s

/**
 * The color fields, alertAllowCookiesText, iABType and otGlobalUIProperty may be null, while the
 * remaining texts, the flags and otBannerUIProperty are required.
 */
internal data class BannerData(
        val alertMoreInfoText: String,
        val alertAllowCookiesText: String?,
        val bannerShowRejectAllButton: Boolean,
        val bannerRejectAllButtonText: String,
        val bannerSettingButtonDisplayLink: Boolean,
        val bannerMPButtonColor: String?,
        val bannerMPButtonTextColor: String?,
        val textColor: String?,
        val buttonColor: String?,
        val buttonTextColor: String?,
        val backgroundColor: String?,
        val bannerLinksTextColor: String?,
        val showBannerAcceptButton: Boolean,
        val showBannerCookieSetting: Boolean,
        val bannerAdditionalDescPlacement: String,
        val isIABEnabled: Boolean,
        val iABType: String?,
        val bannerDPDTitle: String,
        val bannerDPDDescription: String,
        val otBannerUIProperty: r,
        val otGlobalUIProperty: s?
)
