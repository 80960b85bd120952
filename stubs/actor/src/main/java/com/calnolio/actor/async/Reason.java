// Stand-in for the maker's framework type com.calnolio.actor.async.Reason.
package com.calnolio.actor.async;

/**
 * Why something was refused, as an HTTP status code.
 */
public interface Reason {

    int httpStatusCode();
}
