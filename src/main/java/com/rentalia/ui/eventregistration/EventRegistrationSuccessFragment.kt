/*
 * Shows the result of an event registration: a successful response fills in the event name, type
 * and date range, and any other outcome shows a failure title and, if present, the server's
 * message. The response is saved as a Gson JSON string in the instance state, so it can be
 * restored when the fragment is re-created. Two buttons get EventSuccessClickListener instances
 * carrying positions 0 and 1. The public addCalendarEvent and downLoadInventory first check a
 * runtime permission, and onRequestPermissionsResult resumes the matching action once it is
 * granted. Adding to the calendar checks for a matching existing event before launching an insert
 * intent, and the download builds its URL from a remote config template.
 */
package com.rentalia.ui.eventregistration

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.databinding.FragmentEventRegistrationSuccessBinding
import com.rentalia.ui.SuperFragment
import com.rentalia.utils.DateUtil
import com.rentalia.utils.FileDownloadUtil
import com.rentalia.utils.FileUtils
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.RegistrationSubmissionResponse
import unnamed.EventSuccessClickListener

class EventRegistrationSuccessFragment(registrationSubmissionResponse: RegistrationSubmissionResponse? = null) :
    SuperFragment() {
    // Re-created by the system (rotation, process restore), the fragment is given nothing: it takes
    // its response back from the state it saved.
    var registrationSubmissionResponse = registrationSubmissionResponse

    /**
     * Set in onCreateView; every use goes through safe calls, so code that runs before the view
     * exists does nothing instead of crashing.
     */
    var fragmentEventRegistrationSuccessBinding: FragmentEventRegistrationSuccessBinding? = null

    val REQUEST_CODE_ADD_CALENDAR = 111

    /**
     * The two request codes tell the permission results apart in onRequestPermissionsResult; the
     * string keys name the extras on the calendar insert intent.
     */
    companion object {
        const val STORAGE_PERMISSION_CODE = 1000
        const val READ_CALENDAR_PERMISSION_CODE = 1001
        const val CALENDAR_ID = "calendar_id"
        const val TITLE = "title"
        const val BEGIN_TIME = "beginTime"
        const val END_TIME = "endTime"
        const val ALL_DAY = "allDay"
        const val RULE = "rule"
        /**
         * Passed to the download helper as the MIME type of the inventory file.
         */
        const val MIME_TYPE = "application/vnd.ms-excel"
        const val CALENDAR_MIME_TYPE = "vnd.android.cursor.item/event"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This only overwrites the value when the saved bundle holds the key; a first creation
        // keeps the constructor argument.
        savedInstanceState?.getString("registrationSubmissionResponse")?.let { registrationSubmissionResponse = Gson().fromJson(it, RegistrationSubmissionResponse::class.java) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null response is written as the JSON text "null", which Gson reads back as null, so a
        // missing response stays missing after restore.
        outState.putString("registrationSubmissionResponse", Gson().toJson(registrationSubmissionResponse))
    }

    /**
     * Set only when storage permission has to be requested; being non-null is what lets the grant
     * callback go on with the download.
     */
    private var pendingDownloadPosition: Int? = null

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            STORAGE_PERMISSION_CODE -> {
                // Each request asks for one permission, so only the first result is read; an empty
                // array, as when the dialog is dismissed, counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (pendingDownloadPosition != null) {
                        downloadInventoryFile()
                    }
                } else {
                    Toast.makeText(requireContext(), "Request denied", Toast.LENGTH_SHORT).show()
                }
            }

            READ_CALENDAR_PERMISSION_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A calendar grant goes straight to insertion, with no pending flag needed.
                    insertCalendarEvent()
                } else {
                    Toast.makeText(requireContext(), "Request denied", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        fragmentEventRegistrationSuccessBinding = FragmentEventRegistrationSuccessBinding.inflate(inflater)
        return fragmentEventRegistrationSuccessBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? EventRegistrationActivity)?.needShowStepButton(true)
        // There are three outcomes: success shows the details, failure shows the server message
        // and hides the layout, and a null response only changes the title.
        registrationSubmissionResponse?.let { response ->
            if (response.isSuccess == true) {
                fragmentEventRegistrationSuccessBinding?.layoutParent?.visibility = View.VISIBLE
                // A success that carries no eventInfo hides the layout, because there are no
                // details to show.
                response.eventInfo?.let { eventInfo ->
                    fragmentEventRegistrationSuccessBinding?.txtEventName?.text = eventInfo.name
                    fragmentEventRegistrationSuccessBinding?.txtEventType?.text = eventInfo.eventTypeForSummary

                    fragmentEventRegistrationSuccessBinding?.txtEventAuctions?.apply {
                        // The template gets two arguments: the formatted marketing start and the
                        // formatted auction end.
                        text = String.format(
                            getString(R.string.event_date),
                            DateUtil.getFormattedAuctionDate(eventInfo.marketingStart),
                            DateUtil.getFormattedAuctionDate(response.eventInfo!!.auctionEnd)
                        )
                    }
                } ?: run {
                    fragmentEventRegistrationSuccessBinding?.layoutParent?.visibility = View.GONE
                }
            } else {
                showRegistrationError(response.message)
                fragmentEventRegistrationSuccessBinding?.layoutParent?.visibility = View.GONE
            }
        } ?: run {
            // The empty reason leaves the subtitle unchanged, because showRegistrationError skips
            // blank reasons.
            showRegistrationError("")
        }

        fragmentEventRegistrationSuccessBinding?.apply {
            // The download button always passes position 0.
            btnDownload.setOnClickListener(EventSuccessClickListener(this@EventRegistrationSuccessFragment, 0))
            btnAddCalendar.setOnClickListener(EventSuccessClickListener(this@EventRegistrationSuccessFragment, 1))
        }
    }

    /**
     * The permission is checked on every call; if it is denied, the request's result arrives in
     * onRequestPermissionsResult, which calls insertCalendarEvent.
     */
    fun addCalendarEvent() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CALENDAR) ==
            PackageManager.PERMISSION_DENIED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_CALENDAR),
                READ_CALENDAR_PERMISSION_CODE
            )
        } else {
            insertCalendarEvent()
        }
    }

    fun downLoadInventory(position: Int) {
        // Below Android 10 (API 29), writing to shared storage needs WRITE_EXTERNAL_STORAGE; on 10
        // and later the check is treated as granted.
        val hasStorage = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        } else true
        if (!hasStorage) {
            pendingDownloadPosition = position
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                STORAGE_PERMISSION_CODE
            )
        } else {
            downloadInventoryFile()
        }
    }

    private fun insertCalendarEvent() {
        // Both dates must be present before the parsing below, which asserts non-null on the
        // converted dates.
        if (registrationSubmissionResponse?.eventInfo?.marketingStart.isNullOrEmpty() ||
            registrationSubmissionResponse?.eventInfo?.auctionEnd.isNullOrEmpty()
        ) {
            Toast.makeText(requireContext(), "Something went wrong..", Toast.LENGTH_SHORT).show()
            return
        }

        // The duplicate check uses the event name and the start and end times in epoch
        // milliseconds; the insert intent is launched only when no match is found.
        if (!FileUtils.eventExistsOnCalendar(
                requireContext(),
                registrationSubmissionResponse?.eventInfo?.name,
                DateUtil.convertDate(registrationSubmissionResponse?.eventInfo?.marketingStart)!!.time,
                DateUtil.convertDate(registrationSubmissionResponse?.eventInfo?.auctionEnd)!!.time
            )
        ) {
            // ACTION_INSERT on the events URI opens the calendar app's editor prefilled with these
            // extras, and the user confirms there; nothing is written to the calendar directly
            // here.
            Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI).apply {
                    type = CALENDAR_MIME_TYPE
                    putExtra(
                        CALENDAR_ID,
                        registrationSubmissionResponse!!.eventInfo?.id
                    )
                    putExtra(
                        BEGIN_TIME,
                        DateUtil.convertDate(registrationSubmissionResponse!!.eventInfo?.marketingStart)?.time
                    )
                    // This recurrence rule asks for one daily occurrence, which gives a single
                    // event.
                    putExtra(
                        "rrule",
                        "FREQ=DAILY;COUNT=1"
                    )
                    putExtra(ALL_DAY, true)
                    putExtra(
                        END_TIME,
                        DateUtil.convertDate(registrationSubmissionResponse!!.eventInfo?.auctionEnd)!!.time
                    )
                    putExtra(TITLE, registrationSubmissionResponse!!.eventInfo?.name)
                    // A value of 1 is CalendarContract.Events.AVAILABILITY_FREE, so the event does
                    // not mark the user as busy.
                    putExtra(CalendarContract.Events.AVAILABILITY, 1)
                }.also { intent ->
                    startActivity(intent)
                }
        } else {
            Toast.makeText(activity, "You already added this event to your calendar ", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Handles the logic of downloading and creating new files.
     */
    private fun downloadInventoryFile() {
        MetricEventLogger.googleEvent("auct_cal_export_event_inventory")
        // The configured URL is a String.format template, and the event id fills its format
        // specifier.
        val url =
            XomeApplication.getAppConfig().getFeature("eventsAuctionInventoryDownloadLink")
                .get().url!!.format(
                    registrationSubmissionResponse!!.eventInfo!!.id
                )
        // For example, an event named "Spring Sale" gives "Spring Sale_inventory_list.xlsx".
        val fileName = "${registrationSubmissionResponse!!.eventInfo!!.name}_inventory_list.xlsx"
        FileDownloadUtil.downloadFile(
            requireContext(),
            url,
            MIME_TYPE,
            fileName,
        )
    }

    /**
     * The title is always replaced with the failure string in the step text colour; the subtitle
     * changes only when a non-empty reason is given.
     */
    private fun showRegistrationError(errorReason: String?) {
        fragmentEventRegistrationSuccessBinding?.apply {
            eventRegistrationStatusTitleTextView.setTextColor(
                resources.getColor(R.color.event_registration_step_text_color)
            )
            eventRegistrationStatusTitleTextView.text =
                getString(R.string.error_event_registration_failure)
        }

        if (!errorReason.isNullOrEmpty()) {
            fragmentEventRegistrationSuccessBinding?.eventRegistrationStatusSubTitleTextView?.apply {
                text = errorReason
                setTextColor(this@EventRegistrationSuccessFragment.context!!.getColor(R.color.black))
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
