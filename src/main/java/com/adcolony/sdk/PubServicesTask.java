/*
 * Adds nothing to Runnable and only gives a runnable its own type.
 */
package com.adcolony.sdk;

interface PubServicesTask extends Runnable {
}
