package me.dorvira.dorvira.views.main.fragments.discovernew.models

/**
 * An entry of the discover screen's chart list (DiscoverNewFragment.chartDataList).
 */
class ChartDataModel
