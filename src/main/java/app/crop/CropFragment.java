/*
 * Sets up the crop screen in three steps. onCreate reads the request, gets a view model owned by
 * this fragment and hands it the request. onCreateView inflates the layout and attaches the list,
 * frame and button listeners, each built with this fragment and an index. onViewCreated ties the
 * view model's state and result to the view. onCreateView relies on the cropRequest read in
 * onCreate.
 */
package app.crop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zentador.livewallpapers.wicked.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.binding.CropBinding;
import app.tasks.CropResult;

import croppy.CropRequest;

/**
 * The crop screen: the source image with a crop frame, the aspect-ratio list, Cancel and Apply. Its
 * CropRequest comes in the argument "KEY_BUNDLE_CROP_REQUEST"; Apply hands the crop to cropListener,
 * Cancel calls cancelCallback.
 */
public final class CropFragment extends Fragment {
    public static final Companion Companion = new Companion();

    public CropViewModel viewModel;
    public Function1 cropListener;
    public Function0 cancelCallback;
    private CropRequest cropRequest;
    private CropBinding binding;

    public final CropBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument must be present: a null request makes onCreateView fail when it reads the
        // excluded ratios.
        cropRequest = requireArguments().getParcelable("KEY_BUNDLE_CROP_REQUEST");
        // Owned by this fragment, so a recreated fragment gets the same view model back.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(CropViewModel.class);
        viewModel.setCropRequest(cropRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_crop, container, false);
        binding.recyclerViewAspectRatios.setExcludedAspectRatios(cropRequest.excludedAspectRatios);
        binding.recyclerViewAspectRatios.onItemSelected = new CropActionFunction(this, 1);
        binding.cropView.cropRectListener = new CropActionFunction(this, 0);
        binding.textViewCancel.setOnClickListener(new ClickAction(this, 0));
        binding.textViewApply.setOnClickListener(new ClickAction(this, 1));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view's lifecycle owner, so both observers stop when the view is
        // destroyed rather than the fragment.
        viewModel.cropState.observe(getViewLifecycleOwner(), new RenderViewStateFunction(this)::invoke);
        // Each result replaces the shown bitmap, which also resets the crop frame to its largest
        // size.
        viewModel.cropResult.observe(getViewLifecycleOwner(),
                result -> binding.cropView.setBitmap(((CropResult) result).bitmap));
    }

    /** The fragment's companion object; it has no members of its own. */
    public static final class Companion {
    }
}
