/*
 * Shows and edits the notes for one favorited listing. onCreate builds the favorites Dagger graph
 * from the application's ServiceComponent, injects the view model factory, and reads the listing
 * id, key and address from the intent. It then asks FavoritesViewModel for the existing notes.
 * Three NotesObserver instances, told apart by an integer, react to the loading flag, the fetched
 * notes and the save result. The save button runs saveDetails, which closes early when the text
 * equals noteData and otherwise sends the note, then watches for the save response.
 */
package com.rentalia.ui.favorites.view

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.rentalia.XomeApplication
import com.rentalia.databinding.ActivityFavPropertyNotesBinding
import com.rentalia.ui.favorites.di.DaggerFavoritesComponent
import com.rentalia.ui.favorites.model.FavoritesViewModel
import com.rentalia.ui.favorites.model.FavoritesViewModelFactory
import com.ixmemex.xomeservices.di.ServiceComponent
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import unnamed.ClickRouter
import unnamed.NotesObserver

class FavPropertyNotesActivity: AppCompatActivity() {

    /**
     * Set by favoritesComponent.inject in onCreate, so it must not be read before that call.
     */
    @Inject lateinit var favoritesViewModelFactory: FavoritesViewModelFactory
    lateinit var binding: ActivityFavPropertyNotesBinding
    private lateinit var favoritesViewModel: FavoritesViewModel
    var saveEditValue: String? = null
    private val loadingObserver = NotesObserver(this, 0)
    private val propertyNotesObserver = NotesObserver(this, 1)
    private val saveNotesObserver = NotesObserver(this, 2)

    /**
     * saveDetails compares the edited text against this. While it is null, the text never matches,
     * so a save request is always sent.
     */
    var noteData: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavPropertyNotesBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Order matters here: inject has to run before the ViewModelProvider below reads
        // favoritesViewModelFactory.
        val componentFactory = DaggerFavoritesComponent.factory()
        val serviceComponent =
            EntryPointAccessors.fromApplication(applicationContext, ServiceComponent::class.java)
        val favoritesComponent = componentFactory.create(serviceComponent, applicationContext as XomeApplication)
        favoritesComponent.inject(this)

        binding.closeImg?.setOnClickListener(ClickRouter(this, 10))
        favoritesViewModel = ViewModelProvider(this, favoritesViewModelFactory)[FavoritesViewModel::class.java]

        val listingId = intent.getStringExtra("listingId")
        val listingKey = intent.getStringExtra("listingKey")
        val address = intent.getStringExtra("address")

        binding.subHeaderTxt?.text = address

        // Both extras are required and throw if missing. After the !!, smart casts let them pass
        // as non-null Strings to saveDetails. Like the save, the fetch takes the listing key as
        // listing number, then the listing id.
        favoritesViewModel.fetchFavoritePropertyNotes(listingKey!!, listingId!!)
        // Both observers are tied to this activity's lifecycle and are removed when it is
        // destroyed.
        favoritesViewModel.isLoading().observe(this, loadingObserver)
        favoritesViewModel.getPropertyNotesResponse().observe(this, propertyNotesObserver)

        binding.saveButton?.setOnClickListener {
            binding.let {
                // The listing key is passed as the listing number.
                saveDetails(listingKey, listingId)
            }
        }
    }

    fun saveDetails(listingNumber: String, listingId: String) {
        // If saveEdit is absent from the layout, the safe call yields null and toString turns it
        // into the text "null".
        val enteredNotes = binding.saveEdit?.text.toString()

        // Unchanged text skips the request but still shows the success toast and closes the
        // screen.
        if (enteredNotes == noteData) {
            Toast.makeText(this, "Notes updated successfully", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // An empty note is sent as null
        if (enteredNotes == "") {
            favoritesViewModel.fetchFavoriteSavePropertyNotes(listingNumber, listingId, null)

        } else {
            favoritesViewModel.fetchFavoriteSavePropertyNotes(listingNumber, listingId, enteredNotes)
        }

        // LiveData ignores re-adding the same observer with the same owner.
        favoritesViewModel.isLoading().observe(this, loadingObserver)
        // A newly added observer receives the latest value already held by this LiveData once the
        // activity is active.
        favoritesViewModel.getSavePropertyNotesResponse().observe(this, saveNotesObserver)

    }

}
