package com.misazo.activity.api.model

// ─── Catalog/home ─────────────────────────────────────────────────────────────

data class CatalogHomeResponse(
    val data: List<CatalogHomeData>?
)
