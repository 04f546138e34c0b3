package ru.selvatra.android.presentation.utils.transform
