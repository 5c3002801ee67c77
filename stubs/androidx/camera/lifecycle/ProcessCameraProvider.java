// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX, served only by Google's own repository): one per
// application, over a stand-in device with a back lens (with flash) and a front lens; binds use cases to a lifecycle's camera
// and unbinds them when that lifecycle is destroyed.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.StandInCamera;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;
    private static Context instanceContext;

    private final List<StandInCamera> cameras = Arrays.asList(
            new StandInCamera(CameraSelector.LENS_FACING_BACK, true),
            new StandInCamera(CameraSelector.LENS_FACING_FRONT, false));
    private final Map<UseCase, LifecycleOwner> bound = new LinkedHashMap<>();

    private ProcessCameraProvider() {
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instanceContext != app) {
            instance = new ProcessCameraProvider();
            instanceContext = app;
        }
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(instance);
        return future;
    }

    public boolean hasCamera(CameraSelector cameraSelector) throws CameraInfoUnavailableException {
        return select(cameraSelector) != null;
    }

    public List<CameraInfo> getAvailableCameraInfos() {
        return new ArrayList<>(cameras);
    }

    /**
     * No thread check is made here, whereas CameraX requires bind and unbind calls on the main
     * thread and throws otherwise.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector cameraSelector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        StandInCamera camera = select(cameraSelector);
        if (camera == null) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        for (UseCase useCase : useCases) {
            LifecycleOwner other = bound.get(useCase);
            if (other != null && (other != owner || useCase.getCamera() != camera)) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
            }
        }
        boolean firstForOwner = !bound.containsValue(owner);
        for (UseCase useCase : useCases) {
            if (bound.put(useCase, owner) == null) {
                // Use cases get the camera as soon as they are bound, whatever the lifecycle
                // state. CameraX only runs the camera while the owner's lifecycle is started.
                useCase.onBind(camera);
            }
        }
        if (firstForOwner) {
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        List<UseCase> ofOwner = new ArrayList<>();
                        for (Map.Entry<UseCase, LifecycleOwner> e : bound.entrySet()) {
                            if (e.getValue() == source) ofOwner.add(e.getKey());
                        }
                        unbind(ofOwner.toArray(new UseCase[0]));
                    }
                }
            });
        }
        return camera;
    }

    public boolean isBound(UseCase useCase) {
        return bound.containsKey(useCase);
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (bound.remove(useCase) != null) {
                useCase.onBind(null);
            }
        }
    }

    public void unbindAll() {
        unbind(bound.keySet().toArray(new UseCase[0]));
    }

    private StandInCamera select(CameraSelector selector) {
        Integer facing = selector.getLensFacing();
        for (StandInCamera camera : cameras) {
            if (facing == null || camera.getLensFacing() == facing) {
                return camera;
            }
        }
        return null;
    }
}
