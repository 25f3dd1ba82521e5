/*
 * Reads constants from the generated R class and prints each as a labelled, zero-padded,
 * eight-digit hex value.
 */
import com.dalrodor.racing.R;

/** Names resources as the app's code does and prints their ids in hex. */
public class ResourceIds {
    public static void main(String[] args) {
        System.out.printf("layout/login        0x%08x%n", R.layout.login);
        System.out.printf("id/username         0x%08x%n", R.id.username);
        System.out.printf("drawable/millas_500 0x%08x%n", R.drawable.millas_500);
        System.out.printf("string/app_name     0x%08x%n", R.string.app_name);
        // The styleable entry is read by indexing the MapAttrs array with its index constant, then
        // printed beside attr/mapType for comparison.
        int mapType = R.styleable.MapAttrs[R.styleable.MapAttrs_mapType];
        System.out.printf("MapAttrs_mapType    0x%08x (attr/mapType 0x%08x)%n", mapType, R.attr.mapType);
    }
}
