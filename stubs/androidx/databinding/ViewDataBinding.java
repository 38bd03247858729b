// Stand-in for the androidx.databinding runtime (not served by Maven Central): the base of every
// generated-style binding. It maps the views of an inflated layout into slots (root tag, binding_N
// tags, ids), remembers which binding owns a root, and runs pending bindings on the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = () -> {
        mPendingRebind = false;
        executePendingBindings();
    };

    /**
     * The component and localFieldCount are ignored, unlike in the library, so no field listeners
     * are kept.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** Layouts that a binding includes; this app's bindings declare none. */
    protected static class IncludedLayouts {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        BINDINGS.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BINDINGS.get(view);
    }

    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        MAIN.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Walks the layout under root and fills an array of numBindings slots: the root (tagged
     * "layout/..._0") goes to slot 0, a view tagged "binding_N" to slot N, and a view whose id is
     * in viewsWithIds to that id's slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        // Unlike the library, the root always takes slot 0, not the slot named by its tag's
        // trailing number.
        if (isRoot && tag != null && tag.startsWith("layout")) {
            if (bindings[0] == null) {
                bindings[0] = view;
            }
            isBound = true;
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        }
        if (!isBound && view.getId() != View.NO_ID && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
