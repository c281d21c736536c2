// Stand-in for the type org.apache.http.Header of the platform's Apache HTTP legacy library
// (org.apache.http.legacy), which a phone can load and Robolectric's android-all lacks. Volley's
// BaseHttpStack (HurlStack's base) names it in its deprecated HttpResponse bridge, which nothing calls;
// the JVM's verifier loads the type when the class is first used (ART would not), so the copyright
// report's request queue needs it to exist. No members.
package org.apache.http;

public interface Header {
}
