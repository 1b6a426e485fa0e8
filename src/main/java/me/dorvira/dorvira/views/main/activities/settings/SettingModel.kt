package me.dorvira.dorvira.views.main.activities.settings

/**
 * One settings row: what it does, its icon (0 for none) and its title.
 */
data class SettingModel(val enumType: SettingEnum, val image: Int, val title: String?)
