// Stand-in for Firebase Realtime Database's @IgnoreExtraProperties (its server can't be had here).
package com.google.firebase.database;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface IgnoreExtraProperties {
}
