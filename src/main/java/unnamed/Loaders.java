package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * An activity's loaders, kept in its view-model store so they outlive a configuration change. dump
 * lists them and prints nothing when there are none.
 */
public final class Loaders extends ViewModel {
    public final ArrayList<Object> loaders = new ArrayList<>();

    public static Loaders getInstance(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner).get(Loaders.class);
    }

    public void dump(String prefix, PrintWriter writer) {
        if (loaders.isEmpty()) {
            return;
        }
        writer.print(prefix);
        writer.println("Loaders:");
        for (int index = 0; index < loaders.size(); index++) {
            writer.print(prefix);
            writer.print("  #");
            writer.print(index);
            writer.print(": ");
            writer.println(loaders.get(index));
        }
    }
}
