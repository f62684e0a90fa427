/*
 * Groups the package list, extras, benefits, conditions and category; unlike the sibling models,
 * every field here is declared non-null.
 */
package com.misazo.activity.api.model

data class PackagesListResponse(
    val data: List<PackageElement>,
    val extra: PackageExtraElement,
    val package_benefits: List<PackageBenefitsElement>,
    val conditions: ConditionsElement,
    val package_category: CategoryElement
)
