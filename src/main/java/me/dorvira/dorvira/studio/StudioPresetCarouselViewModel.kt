package me.dorvira.dorvira.studio
