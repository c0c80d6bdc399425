/*
 * Compares dotted numeric version strings and returns 1, 0 or -1.
 */
package app.util;

public class VersionUtil {

    public static int compareVersions(String version1, String version2){
        if(version1.equals(version2)){
            return 0;
        }
        String[] versionArr1 = version1.split("\\.");//注意此处为正则匹配，不能用"."；
        String[] versionArr2 = version2.split("\\.");
        int minLen = Math.min(versionArr1.length,versionArr2.length);//取最小长度值
        int diff = 0;
        int i = 0;
        for (;i<minLen;i++){
            // Segments compare as integers, so "1.10" is newer than "1.9"; a non-numeric segment
            // throws NumberFormatException.
            diff = Integer.parseInt(versionArr1[i])-Integer.parseInt(versionArr2[i]);//先为主版本号比较，如果相等，则进行次版本号比较
            if(diff!=0){
                break;
            }
        }
        // "1.2.1" against "1.2" gives 1, while "1.2.0" against "1.2" gives 0, since only non-zero
        // extra segments count.
        if (diff == 0) {
            // 公共部分相同时，比较多出的版本号段
            for (int j = i; j < versionArr1.length; j++) {
                if (Integer.parseInt(versionArr1[j]) > 0) {
                    return 1;
                }
            }
            for (int j = i; j < versionArr2.length; j++) {
                if (Integer.parseInt(versionArr2[j]) > 0) {
                    return -1;
                }
            }
            return 0;
        }
        return diff > 0 ? 1 : -1;
    }
}
