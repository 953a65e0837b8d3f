/*
 * Declares an empty class with no members, state or behavior.
 */
package com.rentalia.login

class MasterKeyClass
