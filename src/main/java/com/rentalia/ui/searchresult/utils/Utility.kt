/*
 * Declares an empty Utility class with no members or behaviour.
 */
package com.rentalia.ui.searchresult.utils

class Utility {

}
