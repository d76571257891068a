/*
 * Shows the user's wallet address as a QR code and as plain text. The address comes from
 * NetworkUtils.getUser. ZXing encodes it into a bit matrix of about 512 by 512, which is copied
 * pixel by pixel into a bitmap set on imgIcon. Two views get click listeners, each built with this
 * fragment and an index.
 */
package com.alrario.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alrario.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import app.databinding.AbstractImageRowBinding
import app.handlers.ClickHandler
import app.callbacks.ContestClickListener
import utils.NetworkUtils

class ReceiveFragment : BaseFragment() {
    private lateinit var binding: AbstractImageRowBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=DataBindingUtil.inflate(inflater, R.layout.fragment_receive,container, false);

        // Here We are Generating QR Code from User Wallet Address
        val wallet =NetworkUtils.getUser(requireContext()!!).bicoSCW!!
        // An empty address skips the QR step, but the empty text is still written to txtPrimary
        // below.
        if(wallet.isNotEmpty()){
            val walletText=NetworkUtils.getUser(requireContext()!!).bicoSCW
            try {
                // The loops below use the matrix's own width and height rather than the requested
                // 512, so the bitmap always matches the encoded size.
                val matrix = MultiFormatWriter().encode(walletText, BarcodeFormat.QR_CODE, 512, 512)
                val width = matrix.width
                val height = matrix.height
                // RGB_565 has no alpha channel, which is enough for an image that is only black
                // and white.
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        // A set bit becomes a black module and a clear bit a white one. If encode
                        // throws a WriterException, imgIcon is left unchanged.
                        val color = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                        bmp.setPixel(x, y, color)
                    }
                }

                binding.imgIcon.setImageBitmap(bmp)
            } catch (e: WriterException) {
                e.printStackTrace()
            }
        }

        // Setting QrCode Text
        binding.txtPrimary.text= NetworkUtils.getUser(requireContext()!!).bicoSCW

        // These Are All Click Events
        binding.txtSecondary.setOnClickListener(ContestClickListener(this,6))
        binding.linerContainer.setOnClickListener(ClickHandler(this,3))
        return binding.root


    }

}
