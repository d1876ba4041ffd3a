// Stand-in for Firebase Installations, whose server is not rebuilt. Firebase Messaging asks it for the
// installation id and auth token before it reaches the push service; this one makes them on the device
// and keeps the id in its preferences, so no call leaves the machine. The manifest registers it.
package installations;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.internal.FidListenerHandle;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class LocalInstallationsRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstallationsApi.class)
                .add(Dependency.required(Context.class))
                .factory(c -> new LocalInstallations(c.get(Context.class))).build());
    }

    static class LocalInstallations implements FirebaseInstallationsApi {
        private final SharedPreferences prefs;

        LocalInstallations(Context context) {
            prefs = context.getSharedPreferences("local_installations", Context.MODE_PRIVATE);
        }

        @Override
        public synchronized Task<String> getId() {
            String id = prefs.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("id", id).apply();
            }
            return Tasks.forResult(id);
        }

        // A token for the id, valid for an hour from now.
        @Override
        public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
            long now = System.currentTimeMillis();
            return Tasks.forResult(InstallationTokenResult.builder().setToken(getId().getResult())
                    .setTokenCreationTimestamp(now).setTokenExpirationTimestamp(now + 3600_000L).build());
        }

        @Override
        public Task<Void> delete() {
            prefs.edit().remove("id").apply();
            return Tasks.forResult(null);
        }

        @Override
        public FidListenerHandle registerFidListener(FidListener listener) {
            return () -> { };
        }
    }
}
