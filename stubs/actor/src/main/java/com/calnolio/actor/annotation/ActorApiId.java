// Stand-in for the maker's framework annotation com.calnolio.actor.annotation.ActorApiId.
package com.calnolio.actor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Identifies an actor API; calls name it as "vendorId,classId".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActorApiId {

    int vendorId();

    int classId();
}
