// Stand-in for firebase-database's ServerValue (service not rebuilt): the placeholder the realtime
// database replaces with its own time.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
