/*
 * ViewModelProvider calls create with the requested class; this factory answers only for the
 * preset carousel view model, built around its repository.
 */
package me.dorvira.dorvira.studio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the preset carousel's [StudioPresetCarouselViewModel] on the given repository.
 */
class EffectChainViewModelFactory(private val repository: EffectChainRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a superclass such as ViewModel itself; any other class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(StudioPresetCarouselViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return StudioPresetCarouselViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
