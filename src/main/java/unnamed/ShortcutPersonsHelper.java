/*
 * Attaches people to a shortcut through the platform builder's setPersons call.
 */
package unnamed;

import android.app.Person;
import android.content.pm.ShortcutInfo;

public final class ShortcutPersonsHelper {
   public static void setPersons(ShortcutInfo.Builder builder, Person[] personArray) {
      builder.setPersons(personArray);
   }
}
