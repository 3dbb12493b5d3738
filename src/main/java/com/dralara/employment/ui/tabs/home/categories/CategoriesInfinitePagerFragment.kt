/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package com.dralara.employment.ui.tabs.home.categories

interface CategoriesInfinitePagerFragment
