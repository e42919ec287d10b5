package app.wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.z_2;

import com.google.android.material.imageview.ShapeableImageView;

import companion.Companion;
import holders.OnboardingBinding;
import kotlin.jvm.internal.Intrinsics;
import views.ViewLookup;

/**
 * One onboarding page showing a title, a description and an image read from the fragment's
 * arguments.
 */
public final class OnboardingFragment extends z_2 {
    public OnboardingBinding binding;

    public String title;
    public String description;
    public int imageResId;

    public static final int DEFAULT_VALUE = 0;

    static {
        new Companion(20, 0);
    }

    @Override
    public final void u(Bundle bundle) {
        super.u(bundle);
        // Without t_3 the fields keep their defaults: null strings and 0.
        if (t_3 != null) {
            // Keys param1, param2 and param3 hold title, description and image resource.
            title = I().getString("param1");
            description = I().getString("param2");
            imageResId = I().getInt("param3");
        }
    }

    @Override
    public final View v(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Here inflation uses the inflater argument directly.
        View view = inflater.inflate(com.zentador.livewallpapers.wicked.R.layout.fragment_onboarding, container,
                false);
        // id follows the view being looked up, so the exception names the first one missing.
        int id = com.zentador.livewallpapers.wicked.R.id.image_onboarding;

        ShapeableImageView imageOnboarding = (ShapeableImageView) ViewLookup.findChildById(view,
                com.zentador.livewallpapers.wicked.R.id.image_onboarding);
        if (imageOnboarding != null) {
            id = com.zentador.livewallpapers.wicked.R.id.text_onboarding_description;

            AppCompatTextView textOnboardingDescription =
                    (AppCompatTextView) ViewLookup.findChildById(view,
                            com.zentador.livewallpapers.wicked.R.id.text_onboarding_description);
            if (textOnboardingDescription != null) {
                id = com.zentador.livewallpapers.wicked.R.id.text_onboarding_title;

                AppCompatTextView textOnboardingTitle = (AppCompatTextView) ViewLookup.findChildById(view,
                        com.zentador.livewallpapers.wicked.R.id.text_onboarding_title);
                if (textOnboardingTitle != null) {
                    // The layout root must be a RelativeLayout, or this cast throws.
                    RelativeLayout root = (RelativeLayout) view;
                    binding =
                            new OnboardingBinding(
                                    root, imageOnboarding, textOnboardingDescription, textOnboardingTitle);

                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                    Intrinsics.checkNotNull(binding);
                    ((AppCompatTextView) binding.title).setText(title);
                    Intrinsics.checkNotNull(binding);
                    ((AppCompatTextView) binding.description).setText(description);
                    Intrinsics.checkNotNull(binding);
                    ((ShapeableImageView) binding.image).setImageResource(imageResId);
                    return root;
                }
            }
        }

        // Reached only when a required child view was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void x() {
        // binding is null after this until the next v.
        R = true;
        binding = null;
    }
}
