package com.ca.dg.model;

/**
 * An entry of MemberInit's announcements; the SDK keeps the list but shows none of it.
 */
public class Announcement {
}
