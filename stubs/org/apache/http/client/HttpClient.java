// Stand-in for the type org.apache.http.client.HttpClient of the platform's Apache HTTP legacy library
// (org.apache.http.legacy), which a phone can load and Robolectric's android-all lacks. Volley names it
// in the branch of Volley.newRequestQueue that runs only below API 9; the JVM's verifier loads the type
// when Volley is first used (ART would not), so the copyright report's request queue needs it to exist.
// Nothing calls it: no members.
package org.apache.http.client;

public interface HttpClient {
}
