/*
 * Inflates the player info layout through data binding and sends taps anywhere on its container to
 * a ContestClickListener built with this fragment and the value 5; nothing else on the screen is
 * bound or loaded here.
 */
package com.alrario.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.alrario.R

import app.callbacks.ContestClickListener
import app.databinding.ContainerBaseBinding

class PlayerInfoFragment : BaseFragment() {
    private lateinit var binding: ContainerBaseBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    //region override methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_info, container, false)
        binding.containerLayout.setOnClickListener(ContestClickListener(this, 5))
        return binding.root
    }
    //endregion
}
