/*
 * Pairs each residential type label with a string of hexadecimal tokens; SINGLE_FAMILY and
 * MULTI_FAMILY hold one token each, while the others join two to four tokens with commas.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel

enum class ResidentialPropertyType(val residentialType : String , val residentialTypeValue : String) {
    SINGLE_FAMILY ("Single Family" , "0x000000000000000000000002"),
    MULTI_FAMILY ("Multi Family" , "0x000000000000000080000000"),
    CONDO ("Condo/Townhouse" , "0x000000000000000000000004,0x000000000000001000000000,0x000000000000000000000008"),
    /**
     * DUPLEX joins four tokens, so splitting its value on commas yields four entries for one
     * label.
     */
    DUPLEX ("Duplex/Triplex/Fourplex" , "0x000000000000000000100000,0x000000000000000000008000,0x000000000000000000000010,0x000000000000000000010000"),
    MFD ("Mfd/Mobile Homes" , "0x000000000000000000080000,0x000000000000008000000000"),
    OTHER ("Other" , "0x000000000000000010000000,0x040000000000000000000000")
}
