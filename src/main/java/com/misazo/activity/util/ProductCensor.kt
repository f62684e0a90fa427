package com.misazo.activity.util

import com.misazo.activity.api.model.ProductElement
import java.util.Locale

object ProductCensor{


    /**
     * Categories are compared in lowercase with the default locale, but tags are matched exactly.
     * Null lists count as nothing to block.
     */
    fun isProductRatingSafe(productElement: ProductElement) : Boolean{
        val categories = productElement.categories

        categories?.forEach {

            val categoryLowerCase = it.lowercase(Locale.getDefault())

            if (categoryLowerCase == "erotic" || categoryLowerCase == "อีโรติก"){
                return false
            }
        }

        val tags = productElement.tags
        tags?.forEach {
            if (it == "หนังเรตอาร์" || it == "หนังเรตอาร์-เกาหลี") return false
        }

        return true
    }
}
