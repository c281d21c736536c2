/*
 * Small helpers for report strings: one appends three values into a caller's builder and returns
 * the result, the other builds a report object from a module id.
 */
package unnamed;

public final class ReportStringUtil {
    public static  String concatToString(StringBuilder sb, String moduleId,String unitId,int format){
        sb.append(moduleId);
        sb.append(unitId);
        // format is appended as decimal digits, and the returned string holds all of sb, including
        // earlier text; e.g. an empty builder with "m", "u", 3 gives "mu3".
        sb.append(format);
         return sb.toString();
    }

    public static com.mbridge.msdk.foundation.same.report.s buildReportInfo(String moduleId){
        return new com.mbridge.msdk.foundation.same.report.s.a_2(moduleId).a();
    }
}
