/*
 * Shows one onboarding page with a title, a description and an image. Their values are read in
 * onCreate from the fragment arguments under param1, param2 and param3. onCreateView inflates the
 * layout and looks up the three child views by id. If all three are found, it builds the binding,
 * fills the views and returns the root. Otherwise it throws a NullPointerException naming the
 * first id that was missing.
 */
package app.wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zentador.livewallpapers.wicked.R;

import kotlin.jvm.internal.Intrinsics;

import companion.Companion;

import holders.OnboardingBinding;

public final class OnboardingFragment extends Fragment {
    public OnboardingBinding binding;

    public String title;
    public String description;
    public int imageResId;

    public static final int DEFAULT_VALUE = 0;

    static {
        new Companion(20, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments the fields keep their defaults: null strings and 0.
        if (getArguments() != null) {
            // getString gives null for a missing key and getInt gives 0, so partial arguments
            // leave gaps.
            title = requireArguments().getString("param1");
            description = requireArguments().getString("param2");
            imageResId = requireArguments().getInt("param3");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_onboarding, container,
                false);
        // id tracks the view being looked up, in the order image, description, title, so the error
        // names the first one not found.
        int id = R.id.image_onboarding;

        ShapeableImageView imageOnboarding = ViewBindings.findChildViewById(view,
                R.id.image_onboarding);
        if (imageOnboarding != null) {
            id = R.id.text_onboarding_description;

            AppCompatTextView textOnboardingDescription =
                    ViewBindings.findChildViewById(view,
                            R.id.text_onboarding_description);
            if (textOnboardingDescription != null) {
                id = R.id.text_onboarding_title;

                AppCompatTextView textOnboardingTitle = ViewBindings.findChildViewById(view,
                        R.id.text_onboarding_title);
                if (textOnboardingTitle != null) {
                    // The layout's root must be a RelativeLayout or the cast fails.
                    RelativeLayout root = (RelativeLayout) view;
                    binding =
                            new OnboardingBinding(
                                    root, imageOnboarding, textOnboardingDescription, textOnboardingTitle);

                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                    Intrinsics.checkNotNull(binding);
                    // A null title or description shows as empty text.
                    binding.title.setText(title);
                    Intrinsics.checkNotNull(binding);
                    binding.description.setText(description);
                    Intrinsics.checkNotNull(binding);
                    binding.image.setImageResource(imageResId);
                    return root;
                }
            }
        }

        // getResourceName gives the full package-qualified name of the missing id for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroy() {
        // binding is null after this until the next onCreateView.
        super.onDestroy();
        binding = null;
    }
}
