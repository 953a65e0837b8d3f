package com.rentalia.utils;

import android.annotation.SuppressLint;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class DateUtil {
	public static final String DATE_TIME_FORMAT_YEAR = "MM/dd/yyyy";
	public static final String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String timeZone = "UTC";

	public enum TimeUnit {
		DAYS, HOURS, MINUTES, SECONDS
	}

	/**
	 * Parses a "yyyy-MM-dd" string as midnight GMT. If the string doesn't parse, the stack trace
	 * is printed and the current moment is returned, so the result never signals failure.
	 */
	public static Date parseDate(String dateStr) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
		Date date = new Date();
		try {
			date = df.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * Parses DATE_TIME_FORMAT in the device's default time zone, since none is set. An empty
	 * string or a parse failure yields the current moment. Parse failures are logged, not thrown.
	 */
	public static Date convertDate(String strTimestampDate) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.US);
		Date date = new Date();
		try {
			if (!strTimestampDate.isEmpty()) {
				date = sdf.parse(strTimestampDate);
			}
		} catch (ParseException e) {
			XomeLog.e("DateUtil",e.getMessage());
		}
		return date;
	}


	public static String formatDateWith(String formatStr, Date date ) {
		return formatWith(formatStr , date);
	}

	/**
	 * Formats the listing price. It rounds off the value to one decimal.
	 *
	 * @param price - Price to be formatted.
	 * @return - Formatted value of price.
	 */
	public static String formatListingPrice(double price) {
		// Worked examples: 999 gives "999", 1,250,000 gives "1.3M", 150,500 gives "151K" (values
		// of 100 or more lose the decimal), and 99,960 rounds up to "100K".
		String[] labels = new String[]{"", "K", "M"};
		double d = price;
		int count = 0;
		// price is divided one step ahead of d, so d is divided only while another step still
		// leaves at least 1. The label index stops at "M", so 2,000,000,000 gives "2000M".
		do {
			price /= 1000;
			if ((price >= 1) && (count < labels.length - 1)) {
				count += 1;
				d = d / 1000;
			} else {
				break;
			}
		} while (true);
		// Rounds to one decimal with Math.round, so halves go up: 1.25 becomes 1.3.
		d = (double) Math.round(d * 10) / 10;
		// Whole values drop the ".0", e.g. 2.0 with "K" prints "2K".
		if (d % 1 == 0) {
			return (int) d + labels[count];
		}
		if (d >= 100) {
			return Math.round(d) + labels[count];
		}
		return d + labels[count];
	}

	public static String formatTodayWith(String formatStr) {
		return formatWith(formatStr , new Date());
	}

	/**
	 * A new SimpleDateFormat is made on every call because instances aren't thread-safe and must
	 * not be shared. No zone is set, so the device's default time zone applies.
	 */
	public static String formatWith(String formatStr , Date date) {
		return  new SimpleDateFormat(formatStr, Locale.US).format(date);
	}
	
	/**
	 * Function to get Iso 8601 date format - "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
	 * 
	 * @return Current date in ISO 8601 format
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getCurrDateInIso8601Format() {

		String outputFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
		SimpleDateFormat sdf = new SimpleDateFormat(outputFormat, Locale.US);
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		return sdf.format(new Date());
	}

	/**
	 * Method to get current system year.
	 * 
	 * @return Current System Year.
	 */
	public static int getCurrentSystemYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}


	/**
	 * Function to create Date in Wday , Mon Day , Year Format.
	 * 
	 * @param date Date object
	 * @return Date in Wday , Mon Day , Year Format
	 */
	public static String getDateInWmdyFormat(Date date) {
		String outputFormat = "EEE LLL d, yyyy";
		return new SimpleDateFormat(outputFormat,Locale.US).format(date);
	}


	public static String getDateTime(String dateTime) {
		String newFormatDateTime = "";
		try {
			// Only the part before the first "T" is read. Both formats use the default locale, so
			// the month name follows the device language. Any exception, including a null
			// argument, returns "".
			String[] pathParts = dateTime.split("T");
			String dateTimeWithoutTime = pathParts[0];
			String givenDateFormat = "yyyy-MM-dd";
			Date date = new SimpleDateFormat(givenDateFormat).parse(dateTimeWithoutTime);
			String reformattedDateString = "MMMM dd";
			newFormatDateTime = new SimpleDateFormat(reformattedDateString).format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return newFormatDateTime;
	}

	/**
	 * Method to convert date in ISO format (yyyy-MM-dd'T'HH:mm:ss);
	 * @param date date String.
	 * @return Date in ISO format (yyyy-MM-dd'T'HH:mm:ss).
	 */
	public static Date getDateTimeFromISOFormat(String date){
		Date d = new Date();
		// An empty or all-whitespace string returns the current moment without parsing. Otherwise
		// the whole original string is parsed as GMT, and a parse failure is logged and also
		// returns the current moment.
		if(!date.isEmpty()){
			int len = date.length();
			int i = 0;
			while (i < len) {
				int c = date.codePointAt(i);
				if (Character.isWhitespace(c) == false) {
					SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.US);
					sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
					try {
						d = sdf.parse(date);
					} catch (ParseException e) {
						XomeLog.e("DateUtil",e.getMessage());
					}
					break;
				}
				i += Character.charCount(c);
			}

		}
		return d;
	}

	/**
	 * Method to return Auction date Format(September 14)
	 * @param dateStr input date String.
	 * @return Auction date Format(September 14).
	 */
	public static String getFormattedAuctionDate(String dateStr){
		String outputFormat = "MMMM dd";
		SimpleDateFormat sdf = new SimpleDateFormat(outputFormat, Locale.US);
		return sdf.format(getDateTimeFromISOFormat(dateStr));
	}

	/**
	 * Method to return Auction date Format(Sep 14, 2016 or Sep 14).
	 * 
	 * @param dateStr input date String.
	 * @param isYearReqd boolean to include year in date.
	 * @return Auction date Format(Sep 14, 2016 or Sep 14).
	 */
	public static String getFormattedAuctionDateInInventory(String dateStr, boolean isYearReqd) {
		SimpleDateFormat sdf = null;
		if (isYearReqd) {
			String outputFormat = "MMM dd, yyyy";
			sdf = new SimpleDateFormat(outputFormat, Locale.US);
		} else {
			String outputFormat = "MMM dd";
			sdf = new SimpleDateFormat(outputFormat, Locale.US);
		}
		return sdf.format(getDateTimeFromISOFormat(dateStr));
	}

	/**Method to get Event date.
	 *
	 * @param dateParam date
	 * @return Returns Format(09/14/2016).
	 */
	public static String getFormattedAuctionEventDate(Calendar dateParam) {
		String outputFormat = DATE_TIME_FORMAT_YEAR;
		SimpleDateFormat sdf = new SimpleDateFormat(outputFormat, Locale.US);
		return sdf.format(dateParam.getTime());
	}

	/**
	 * @param date to format
	 * @param formatString for date
	 * @return date
	 */
	public static Date getFormattedDate(String date, String formatString){
		try{
			// Uses the default locale and zone. A parse failure, or a null date or pattern,
			// returns null.
			SimpleDateFormat formatter = new SimpleDateFormat(formatString);
			return formatter.parse(date);
		}catch (ParseException | NullPointerException e){
			return null;
		}

	}

    /**
     * @param date date String (dd/MM/yyyy hh:mm:ss).
     * @return Format(Sep 14).
     */
    public static String getFormattedDateEvent(String date) {
        // hh is the 1-12 hour and there is no am/pm field. A parse failure is rethrown unchecked,
        // and a null argument also throws.
        DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
        DateFormat outputFormat = new SimpleDateFormat("MMM dd");

        try {
            Date d = inputFormat.parse(date);
            return outputFormat.format(d);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

	/**
	 * Method to get date in format(June 01, 2017).
	 * 
	 * @param dateStr date String.
	 * @return date in format(June 01, 2017).
	 */
	public static String getFormattedDateForFavoriteCard(String dateStr) {
		return new SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(getDateTimeFromISOFormat(dateStr));
	}
	
	/**
	 * Method to parse date(yyyy-MM-dd'T'HH:mm:ss) String to 
	 * MM/dd/yyyy format.
	 * 
	 * @param dateString Date in yyyy-MM-dd'T'HH:mm:ss format
	 * @return Date string in MM/dd/yyyy
	 */
	public static String getFormattedDateProgress(String dateString) {
	        String result = null;
	        try {
	        	// Returns null on a parse failure or a null input rather than throwing.
	        	SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMAT);
	            Date date = formatter.parse(dateString);
	            SimpleDateFormat newFormat = new SimpleDateFormat(DATE_TIME_FORMAT_YEAR);
	            result = newFormat.format(date);
	        } catch (ParseException | NullPointerException e) {
	            result = null;
	        }
	        return result;
	}

	public static String getHistoricalYearUsingDate(String date){
		return formatWith("yyyy", parseDate(date));
	}

	/**
	 * Method to return formatted String date of Search Results.
	 * 
	 * @param date date String.
	 * @return formatted String date of Search Results.
	 */
	public static String getSearchDate(String date) {
		String outputFormat = "MM/dd/yyyy";
		SimpleDateFormat sdf = new SimpleDateFormat(outputFormat, Locale.US);
		return sdf.format(getDateTimeFromISOFormat(date));
	}

	/**
	 * Method to get the time difference between the given date and now.
	 * @param timeUnit DAYS , HOURS , MINUTE, SECONDS etc.
	 * @param startTime date String.
	 * @return time difference(in case method is called with parameter DAYS, the method returns difference in days).
	 */
	public static int getTimeDiff (TimeUnit timeUnit, String startTime){
		long currentTimeSecs;
		long lastModifiedSecs;
		// Parsed in the device's default time zone. A parse failure returns 0, which looks the
		// same as no difference.
		DateFormat format = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss", Locale.US);
		Date currentTimeDate = new Date();
		Date modifiedDate;
		try {
			modifiedDate = format.parse(startTime);
		} catch (ParseException e) {
			XomeLog.e("DateUtil",e.getMessage());
			return 0;
		}
		currentTimeSecs = currentTimeDate.getTime();
		lastModifiedSecs =modifiedDate.getTime();
		long difference = currentTimeSecs - lastModifiedSecs;
		// The long division truncates before Math.round sees it, so 172,799,999 ms (1 ms short of
		// two days) gives 1 day. A start time in the future gives a negative value. Any unit other
		// than DAYS, HOURS or MINUTES returns seconds.
		if(timeUnit == TimeUnit.DAYS){
			return Math.round( difference /(86400*1000));
		}else if(timeUnit == TimeUnit.HOURS){
			return Math.round( difference /(3600*1000));
		}else if(timeUnit == TimeUnit.MINUTES){
			return Math.round( difference /(60*1000));
		}else {
			return Math.round( difference /(1000));
		}

	}

    /**
     * Converting date to 12 hour format
     *
     * @param date date to format
     * @return string
     */
    public static String getTimeIn12Hm(Date date) {
        String outputFormat = "hh:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(outputFormat, Locale.US);
        return sdf.format(date);
    }

	/**
	 * @return String date (MM/dd/yyyy)
	 */
	public static String getTodayDate() {
		return formatWith("MM/dd/yyyy", new Date());
	}



	/**
	 * Method to get date in UTC format.
	 *
	 * @param millis time to get.
	 * @param isGmt boolean identifier.
	 * @return formatted date as String.
	 */
	public static String getUTCDateFormat(long millis, boolean isGmt) {
		// Whichever branch runs, the output is in GMT, e.g. 0 ms gives "1970-01-01T00:00:00+0000".
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT + "Z");
		SimpleDateFormat sdfLocal = new SimpleDateFormat(DATE_TIME_FORMAT + "Z");
		if (isGmt) {
			sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
			return (sdf.format(new Date(millis)));
		}
		sdfLocal.setTimeZone(TimeZone.getTimeZone("GMT"));
		return (sdfLocal.format(new Date(millis)));
	}

	public static String getcheckoutDate(String dateStr) {
		String strDate = "";
		try {
			// Input must end in a literal Z and is read as UTC. Output is in Asia/Kolkata, so
			// "2020-01-01T10:00:00Z" prints 15:30. Any failure returns "".
			SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
			input.setTimeZone(TimeZone.getTimeZone(timeZone));
			Date date = input.parse(dateStr);
			SimpleDateFormat output = new SimpleDateFormat("MMMM dd, yyyy 'at' HH:mm z");
			output.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
			strDate = output.format(date);
			 System.out.println(strDate);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return strDate;
	}

	/**
	 * @param currentDate date String (yyyy-MM-dd).
	 * @return boolean comparison result.
	 */
	public static boolean isDateSameAsToday(String currentDate){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		boolean dateIsSame = false;
		Date expDate;
		try {
			expDate = sdf.parse(currentDate);
			// Today is formatted and parsed back so both dates are midnight in the same zone, and
			// equals then compares only the calendar day. A parse failure gives false.
			Date dateNow = sdf.parse(sdf.format(Calendar.getInstance().getTime()));
			dateIsSame = dateNow.equals(expDate);
		} catch (ParseException e) {
			dateIsSame = false;
		}
		return  dateIsSame;
	}

	/**
	 * @param date to format
	 * @return formatted date as String
	 */
	public static String modifyDateFormatFromDate(String date) {
		return formatWith("MM/dd/yyyy", parseDate(date));
	}

    public static String getTimeDiff(Date startTime) {
        long currentTimeSecs ;
        long lastModifiedSecs;
        Date currentTimeDate = new Date();
        Date modifiedDate;
        modifiedDate= startTime;
        currentTimeSecs = currentTimeDate.getTime();
        lastModifiedSecs =modifiedDate.getTime();
        long difference = currentTimeSecs - lastModifiedSecs;
        // Each unit is the remainder after the larger one, so 90 minutes gives hours 1 and "1
        // hr.".
        long seconds = (difference / 1000) % 60;
        long minutes = (difference / (1000 * 60)) % 60;
        long hours   = (difference / (1000 * 60 * 60)) % 24;
        long days = difference / (1000 * 60 * 60 * 24);
        // Only the largest nonzero unit is reported, truncated. A zero difference or a start in
        // the future makes every field zero or negative, which falls through to "1 sec.".
        if (days > 0) {
            if (days > 1) {
                return days + " days";
            }
            return "1 day";
        } else if (hours > 0) {
            if (hours > 1) {
                return hours + " hrs.";
            }
            return "1 hr.";
        } else if (minutes > 0) {
            if (minutes > 1) {
                return minutes + " mins.";
            }
            return "1 min.";
        } else if (seconds > 0) {
            if (seconds > 1) {
                return seconds + " secs.";
            }
            return "1 sec.";
        } else {
            return "1 sec.";
        }
    }

    public enum TimeFrequency {
		ONCE_A_DAY
    }
}
