/*
 * Declares HMSIAPHandler as an empty class with no members.
 */
package com.misazo.activity.iap

class HMSIAPHandler
