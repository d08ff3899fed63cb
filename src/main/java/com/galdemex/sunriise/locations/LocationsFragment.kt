/*
 * Shows the saved locations and lets the user add one through Places city autocomplete or the
 * device GPS, or remove one by swiping a row. The view model's locations LiveData drives the
 * screen: each emission rebuilds the adapter and switches between the list and an empty-state
 * animation. Both add paths ask the view model to save and then move to the times screen through
 * MainActivity. The GPS path can be split in two: without permission it requests it, and
 * onRequestPermissionsResult resumes the lookup and hides the progress bar on either outcome.
 */
package com.galdemex.sunriise.locations

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.snackbar.Snackbar
import com.galdemex.sunriise.R
import com.galdemex.sunriise.core.Constants
import com.galdemex.sunriise.databinding.FragmentLocationsBinding
import com.galdemex.sunriise.main.MainActivity
import com.galdemex.sunriise.util.FirebaseUtil
import com.galdemex.sunriise.util.askUserLocationPermission
import com.galdemex.sunriise.util.hasLocationPermission
import kotlinx.coroutines.launch

/**
 * Implements the swipe listener so that SwipeToDeleteCallback reports swiped rows back to
 * onSwiped.
 */
class LocationsFragment : Fragment(), SwipeToDeleteCallback.RecyclerItemTouchHelperListener {
    lateinit var viewModel: LocationsViewModel
    private lateinit var binding: FragmentLocationsBinding
    private lateinit var adapter: LocationListAdapter
    private val itemTouchHelper = ItemTouchHelper(SwipeToDeleteCallback(this))

    companion object {
        // Matched in onActivityResult to pick out the autocomplete result from other activity
        // results.
        private const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Places must be initialized with the key from resources before searchLocation builds the
        // autocomplete intent.
        Places.initialize(requireContext(), getString(R.string.geo_api_key))
        Places.createClient(requireContext())

        // Scoped to this fragment, so the same view model instance survives configuration changes.
        viewModel =
            ViewModelProviders.of(this).get(LocationsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLocationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonSearchLocation.setOnClickListener { searchLocation() }
        binding.buttonMyLocation.setOnClickListener {
            // getLocationByGPS suspends, so it runs in lifecycleScope and is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch { getLocationByGPS() }
        }
        observeLocations()
    }

    private fun observeLocations() {
        // Uses viewLifecycleOwner, so the observer is removed with the view and does not touch a
        // stale binding.
        viewModel.locations.observe(viewLifecycleOwner, { locations ->
            if (locations.isEmpty()) {
                binding.listLocations.visibility = View.GONE
                binding.noLocationsAnimation.visibility = View.VISIBLE
            } else {
                binding.listLocations.visibility = View.VISIBLE
                binding.noLocationsAnimation.visibility = View.GONE
            }
            // A mutable copy is handed over, so removeLocation can edit the adapter's list without
            // changing the LiveData value; the click handler needs the host activity to be a
            // MainActivity.
            adapter = LocationListAdapter(locations.toMutableList()) {
                val activity = activity as MainActivity
                activity.navigateToTimesFragment()
            }

            binding.listLocations.apply {
                layoutManager = LinearLayoutManager(requireContext())
                itemAnimator = DefaultItemAnimator()
                // Qualified because inside apply a bare adapter would refer to the RecyclerView's
                // own property.
                adapter = this@LocationsFragment.adapter
            }

            // One ItemTouchHelper serves every emission of the list; attaching it again to the same
            // RecyclerView does nothing, and a recreated view gets it in place of the old one.
            itemTouchHelper.attachToRecyclerView(binding.listLocations)
        })
    }

    private fun searchLocation() {
        // LAT_LNG is the field onActivityResult reads to save coordinates.
        val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)

        try {
            // Start the autocomplete intent.
            val intent = Autocomplete
                .IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .setTypeFilter(TypeFilter.CITIES)
                .build(requireContext())
            // Started from the fragment so the result comes back to this fragment's
            // onActivityResult.
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE)

        } catch (e: Exception) {
            showLocationUnavailableSnackbar()
        }
    }

    // Without permission, the request result continues the lookup in onRequestPermissionsResult.
    suspend fun getLocationByGPS() {
        // Shown before the permission check; in the request branch it stays visible until
        // onRequestPermissionsResult hides it.
        showGpsProgressBar()
        if (!requireContext().hasLocationPermission()) {
            askUserLocationPermission()
        } else {
            // Suspends until the view model finishes, so hiding the progress bar and navigating
            // happen only afterwards.
            viewModel.getLocationFromGps(requireContext())
            hideGpsProgressBar()
            navigateToTimesFragment()
        }
    }

    private fun showGpsProgressBar() {
        // INVISIBLE rather than GONE keeps the button's space, so swapping it with the progress
        // bar does not shift the layout.
        binding.buttonMyLocation.visibility = View.INVISIBLE
        binding.gpsProgressBar.visibility = View.VISIBLE
    }

    private fun hideGpsProgressBar() {
        binding.buttonMyLocation.visibility = View.VISIBLE
        binding.gpsProgressBar.visibility = View.INVISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes get only the superclass handling.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (data != null) {
                        val location = Autocomplete.getPlaceFromIntent(data)

                        // The place can still lack coordinates even though LAT_LNG was requested;
                        // it is then reported and logged instead of saved.
                        if (location.latLng == null) {
                            showLocationUnavailableSnackbar()
                            FirebaseUtil.logException(Exception("Place latLng is null"))
                        } else {
                            // Saving suspends; navigation waits until it returns.
                            lifecycleScope.launch {
                                viewModel.getLocationTimeZoneAndSave(
                                    location.name,
                                    location.latLng!!.latitude,
                                    location.latLng!!.longitude,
                                    requireContext()
                                )
                                navigateToTimesFragment()
                            }
                        }
                    } else {
                        showLocationUnavailableSnackbar()
                        FirebaseUtil.logException(Exception("Place intent is null"))
                    }
                }
                // A cancelled search matches no branch and shows nothing.
                AutocompleteActivity.RESULT_ERROR -> showLocationUnavailableSnackbar()
            }
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, direction: Int, position: Int) {
        // The position comes from the swipe callback; the argument that removeLocation hands to
        // the lambda is what gets deleted through the view model.
        adapter.removeLocation(position, requireContext()) {
            FirebaseUtil.log("Deleting location")
            viewModel.deleteLocation(it)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == Constants.Permission.PERMISSIONS_LOCATION_REQUEST_CODE) {
            // grantResults can be empty when the request is interrupted; only the first result is
            // checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                FirebaseUtil.log("Permission granted")
                FirebaseUtil.logEvent(FirebaseUtil.PERMISSION_GRANTED)
                // Same sequence as the permitted branch of getLocationByGPS.
                lifecycleScope.launch {
                    viewModel.getLocationFromGps(requireContext())
                    hideGpsProgressBar()
                    navigateToTimesFragment()
                }
            } else {
                FirebaseUtil.log("Permission denied")
                FirebaseUtil.logEvent(FirebaseUtil.PERMISSION_DENIED)
                // On denial the screen only restores the GPS button and stays put.
                hideGpsProgressBar()
            }
        }
    }

    private fun showLocationUnavailableSnackbar() {
        // requireView throws if the fragment's view no longer exists.
        Snackbar.make(
            requireView(), getString(R.string.main_activity_location_error),
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * The nullable cast skips navigation when the fragment is detached and activity is null.
     */
    fun navigateToTimesFragment() = (activity as MainActivity?)?.navigateToTimesFragment()
}
