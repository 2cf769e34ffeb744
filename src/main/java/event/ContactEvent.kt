package event

/**
 * 紧急联系人保存成功后发出，position 为联系人栏位 0..2
 */
data class ContactEvent(val name: String, val phone: String, val position: Int)
