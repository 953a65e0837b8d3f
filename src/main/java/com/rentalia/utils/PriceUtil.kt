package com.rentalia.utils

import java.text.DecimalFormat
import kotlin.math.pow

object PriceUtil {

    fun formatListingPrice(inputPrice: Double): String {
        return "$" + formatPrice(inputPrice)
    }

    /**
     * Abbreviates to one decimal, e.g. 1500000.0 gives "$1.5M" and 2000.0 gives "$2K". At 1e12 and
     * above, counter reaches 4 and the raw Double string is returned without "$".
     */
    fun formatListingPriceForMarketTrends(inputPrice: Double): String {
        val corners = arrayOf("", "K", "M", "B")
        var counter = 0
        var number = inputPrice
        var divisor = number
        while (number / 1000 >= 1 && counter < corners.size) {
            counter++
            number /= 1000.0
            divisor /= 1000
        }
        // Rounds half up to one decimal, e.g. 1.25 becomes Math.round(12.5) = 13, giving 1.3.
        val rounded = Math.round(divisor * 10) / 10.0
        return if (counter < corners.size) {
            if (rounded % 1 == 0.0) "$" + rounded.toInt().toString() + corners[counter] else "$" + rounded.toString() + corners[counter]
        } else inputPrice.toString()

    }

    /**
     * Same scaling without "$". Results of 100 or more in a unit drop the decimal, e.g. 250400.0
     * gives "250K" and 1234.0 gives "1.2K".
     */
    fun formatPrice(inputPrice: Double): String {
        val corners = arrayOf("", "K", "M", "B")
        var counter = 0
        var number = inputPrice
        var divisor = number
        while (number / 1000 >= 1 && counter < corners.size) {
            counter++
            number /= 1000.0
            divisor /= 1000
        }
        val rounded = Math.round(divisor * 10) / 10.0
        return if (counter < corners.size) {
            if (rounded % 1 == 0.0) rounded.toInt().toString() + corners[counter]
            else if(rounded >= 100.0) Math.round(rounded).toString() + corners[counter]
            else rounded.toString()+corners[counter]
        } else inputPrice.toString()

    }

    /**
     * Values of seven or more digits get a K/M/B suffix with two decimals, e.g. 1500000 gives
     * "1.50M". Shorter ones are only grouped, e.g. 123456 gives "123,456".
     */
    fun formatValue(inputValue: Int): String {
        return try {
            val formatter = DecimalFormat("###,###,###.##")
            val value = inputValue.toDouble()
            //scale is used to target correct letter
            val scale = StrictMath.log10(value).toInt()
            //more than 6 digits means at least a million, so we want to convert it
            if (inputValue.toString().length > 6) {
                //scale to the nearest lower power of 3, so 1,500,000 is 1.5 mill
                val scaleFactor = 10.0.pow((scale / 3) * 3.0)
                //gets value and converts to new format
                val scaled = value / scaleFactor
                //always show at least two decimals
                formatter.minimumFractionDigits = 2
                //converts to string
                val scaledVal = formatter.format(scaled)
                //gets letter from original scale to append to scaled number
                val letters = " KMBT"
                //appends letter to value
                "$scaledVal${letters[scale / 3]}"
            } else {
                formatter.format(inputValue)
            }
        } catch (e: Exception) {
            // If formatting throws, the plain integer text is returned.
            inputValue.toString()
        }
    }

}
