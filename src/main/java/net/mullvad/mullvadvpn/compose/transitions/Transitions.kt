/*
 * Two singleton objects of type j3.h_2 that add no members.
 */
package net.mullvad.mullvadvpn.compose.transitions

object SlideInFromRightTransition : j3.h_2

object HomeTransition : j3.h_2
