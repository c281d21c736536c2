/*
 * Turns a JSON string back into a typed value, using a Hawk Parser and a ParseType. The ParseType
 * gives the kind ('0' for a plain object, '1' list, '2' map, '3' set) and the element classes.
 * Collections are first parsed into generic containers; each element is then serialized again and
 * parsed as the target class, so generically decoded elements become real instances of that class.
 */
package unnamed;

import com.orhanobut.hawk.Parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HawkValueParser implements ValueParser {
    public final Parser parser;

    public HawkValueParser(Parser parser) {
        // A null parser is rejected at construction, so parse never has to check for it.
        if (parser != null) {
            this.parser = parser;
            return;
        }
        throw new NullPointerException("Parser should not be null");
    }

    /**
     * Any kind outside '0' to '3' returns null.
     */
    public final <T> T parse(String str, ParseType parseType) throws Exception {
        Class cls = parseType.type;
        Class cls2 = parseType.secondType;
        switch (parseType.kind) {
            case '0':
                return this.parser.fromJson(str, cls);
            case '1':
                // Without an element class, an empty list comes back and str is never read.
                if (cls == null) {
                    return (T) new ArrayList();
                }
                List asList = (List) this.parser.fromJson(str, new ListTypeToken().getType());
                for (int i = 0; i < asList.size(); i++) {
                    Parser jsonParser = this.parser;
                    // This round trip turns each generically decoded element into cls. Setting it
                    // back by index keeps the JSON order.
                    asList.set(i, jsonParser.fromJson(jsonParser.toJson(asList.get(i)), cls));
                }
                return (T) asList;
            case '2':
                HashMap hashMap = new HashMap();
                // Both the key class and the value class are needed; if either is missing, the
                // result is an empty map.
                if (cls == null || cls2 == null) {
                    return (T) hashMap;
                }
                for (Map.Entry next : (Set<Map.Entry>) ((Map) this.parser.fromJson(str, new MapTypeToken().getType())).entrySet()) {
                    // Keys are converted with cls and values with cls2, each through the same
                    // toJson/fromJson round trip.
                    hashMap.put(this.parser.fromJson(this.parser.toJson(next.getKey()), cls), this.parser.fromJson(this.parser.toJson(next.getValue()), cls2));
                }
                return (T) hashMap;
            case '3':
                HashSet hashSet = new HashSet();
                if (cls == null) {
                    return (T) hashSet;
                }
                Set set = (Set) this.parser.fromJson(str, new SetObjectTypeToken().getType());
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    // Because the result is a HashSet, elements that are equal after conversion
                    // collapse into one entry.
                    hashSet.add(this.parser.fromJson(this.parser.toJson(it.next()), cls));
                }
                return (T) hashSet;
            default:
                return null;
        }
    }
}
