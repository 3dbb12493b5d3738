/*
 * Empty marker interface with no members, for types that stand for result codes.
 */
package com.dralara.employment.ui.common.constant

interface ResultCode
