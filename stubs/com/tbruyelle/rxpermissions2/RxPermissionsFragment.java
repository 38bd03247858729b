// Stand-in for RxPermissions' headless fragment (com.github.tbruyelle:rxpermissions, not served by
// Maven Central): asks the platform for permissions and hands each answer to its subject.
package com.tbruyelle.rxpermissions2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    /** Subjects of the permissions asked for and not answered yet. */
    final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    void request(String[] permissions) {
        launcher.launch(permissions);
    }

    /** Answers every pending permission; one missing from the result (request cancelled) is denied. */
    private void onResult(Map<String, Boolean> result) {
        Map<String, PublishSubject<Permission>> pending = new HashMap<>(subjects);
        subjects.clear();
        for (Map.Entry<String, PublishSubject<Permission>> entry : pending.entrySet()) {
            String name = entry.getKey();
            boolean granted = Boolean.TRUE.equals(result.get(name));
            entry.getValue().onNext(new Permission(name, granted,
                    !granted && shouldShowRequestPermissionRationale(name)));
            entry.getValue().onComplete();
        }
    }
}
