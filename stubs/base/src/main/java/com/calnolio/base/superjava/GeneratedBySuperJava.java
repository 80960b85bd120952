// Stand-in for the maker's framework annotation com.calnolio.base.superjava.GeneratedBySuperJava: a marker only.
package com.calnolio.base.superjava;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface GeneratedBySuperJava {
}
