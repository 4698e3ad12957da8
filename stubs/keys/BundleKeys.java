// Stand-in for the asset delivery library's bundle key helpers.
package keys;

public final class BundleKeys {
    public static String forPack(String key, String packName) {
        return key + ":" + packName;
    }

    public static String forSlice(String key, String packName, String sliceId) {
        return key + ":" + packName + ":" + sliceId;
    }
}
