package unnamed

class ObjectHolder
