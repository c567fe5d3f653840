// Stand-in for the font library's internal lock.
package sync

class LockObject
