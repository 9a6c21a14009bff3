package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import com.google.android.libraries.social.licenses.LicenseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The list of the third-party licenses the app includes, read from the
 * "third_party_license_metadata" raw resource (one "offset:length name" line per license) and
 * sorted by name. Tapping a license opens its text.
 */
public final class LicensesFragment extends ListFragment {

    public LicensesFragment() {
    }

    /** The licenses the metadata lists; lines that do not parse are left out. */
    static List<License> readLicenses(String metadata) {
        List<License> licenses = new ArrayList<>();
        if (metadata == null) {
            return licenses;
        }
        for (String line : metadata.split("\n")) {
            int colon = line.indexOf(':');
            int space = line.indexOf(' ', colon + 1);
            if (colon <= 0 || space <= colon) {
                continue;
            }
            try {
                long offset = Long.parseLong(line.substring(0, colon));
                int length = Integer.parseInt(line.substring(colon + 1, space));
                licenses.add(new License(line.substring(space + 1).trim(), offset, length));
            } catch (NumberFormatException e) {
                // Not a license line.
            }
        }
        Collections.sort(licenses);
        return licenses;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<License> licenses =
                readLicenses(LicenseTextReader.readAll(requireContext(), "third_party_license_metadata"));
        setListAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, licenses));
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        License license = (License) listView.getItemAtPosition(position);
        Intent intent = new Intent(requireActivity(), LicenseActivity.class);
        intent.putExtra("license", license);
        startActivity(intent);
    }
}
