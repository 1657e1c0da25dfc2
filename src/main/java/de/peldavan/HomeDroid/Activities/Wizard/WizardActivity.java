/*
 * Hosts the three-page first-run wizard in a pager, and the pages call next and previous to move
 * between them. On the last page, next opens the main screen and closes the wizard. The theme is
 * chosen before super.onCreate so that the pages are created with it.
 */
package de.peldavan.HomeDroid.Activities.Wizard;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import de.peldavan.HomeDroid.Activities.MainActivity;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.databinding.ActivityWizardBinding;

/**
 * The first-run wizard: CCU address, XML-API, finished. Next on the last page shows the main
 * screen.
 */
public class WizardActivity extends AppCompatActivity {

    private ActivityWizardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (PreferenceHelper.isDarkTheme(this)) {
            setTheme(R.style.HomeDroidDark);
        }
        super.onCreate(savedInstanceState);
        binding = ActivityWizardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed, while the
        // neighbouring pages that are loaded ahead stay paused.
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new WizardTutorialAddressFragment();
                    case 1:
                        return new WizardTutorialApiFragment();
                    default:
                        // Any position from 2 up gets the finished page; getCount limits the pager
                        // to 3 pages.
                        return new WizardTutorialFinishedFragment();
                }
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
    }

    public void next() {
        int page = binding.pager.getCurrentItem();
        // With 3 pages, pages 0 and 1 move forward and page 2 leaves the wizard.
        if (page < binding.pager.getAdapter().getCount() - 1) {
            binding.pager.setCurrentItem(page + 1);
        } else {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing keeps the wizard out of the back stack.
            finish();
        }
    }

    public void previous() {
        int page = binding.pager.getCurrentItem();
        // Page 0 has no previous page, so the call does nothing there.
        if (page > 0) {
            binding.pager.setCurrentItem(page - 1);
        }
    }
}
