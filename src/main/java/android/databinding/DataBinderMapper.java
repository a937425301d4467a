/*
 * Turns a layout id into the binding object for that layout, so each screen and list cell gets a
 * typed holder for its views. Each branch builds a concrete binding class. That class's
 * constructor walks the inflated view tree, fills its view fields and schedules a first binding
 * pass.
 */
package android.databinding;

import android.view.View;

import com.dradera.file.restore.binding.AdResultBinding;
import com.dradera.file.restore.binding.CategoryBinding;
import com.dradera.file.restore.binding.HomeBinding;
import com.dradera.file.restore.binding.IntroBinding;
import com.dradera.file.restore.binding.PhotoItemBinding;
import com.dradera.file.restore.binding.RecoveryBinding;
import com.dradera.file.restore.binding.ResultListBinding;
import com.dradera.file.restore.binding.ScanningResultBinding;
import com.dradera.file.restore.binding.SplashBinding;
import com.dradera.file.restore.binding.ViewTitleBinding;
import com.file.recovery.data.recovery.deletedfilerecovery.R;

/**
 * The app's layout-to-binding table, as the data binding compiler would write it.
 */
class DataBinderMapper {
    /**
     * Picks the binding by layoutId alone; bindingComponent and view go straight to the chosen
     * constructor, which does all the mapping.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_splash:
                return new SplashBinding(bindingComponent, view);
            case R.layout.activity_home:
                return new HomeBinding(bindingComponent, view);
            case R.layout.activity_help_intro:
                return new IntroBinding(bindingComponent, view);
            case R.layout.activity_scan:
                return new ScanningResultBinding(bindingComponent, view);
            case R.layout.activity_category:
                return new CategoryBinding(bindingComponent, view);
            case R.layout.activity_recovery:
                return new RecoveryBinding(bindingComponent, view);
            case R.layout.activity_result:
                return new AdResultBinding(bindingComponent, view);
            case R.layout.activity_restored:
                return new ResultListBinding(bindingComponent, view);
            case R.layout.view_title:
                return new ViewTitleBinding(bindingComponent, view);
            case R.layout.item_photo:
                return new PhotoItemBinding(bindingComponent, view);
        }
        // Any layout not listed here, such as item_category, which CategoryAdapter inflates
        // directly, yields null.
        return null;
    }
}
